// Stand-in for the codbking PickTime library interface com.codbking.widget.OnSureLisener (the picked date is confirmed).
package com.codbking.widget;

import java.util.Date;

public interface OnSureLisener {
    void onSure(Date date);
}
