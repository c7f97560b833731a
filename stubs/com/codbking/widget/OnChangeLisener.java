// Stand-in for the codbking PickTime library interface com.codbking.widget.OnChangeLisener (the picked date changes).
package com.codbking.widget;

import java.util.Date;

public interface OnChangeLisener {
    void onChanged(Date date);
}
