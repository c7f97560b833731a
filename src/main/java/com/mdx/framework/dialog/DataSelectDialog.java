package com.mdx.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.mdx.framework.utility.commons.AddressChoose;

import java.util.List;

/**
 * Province / city / district picker: three wheels filled from an AddressChoose. "确定" hands the
 * chosen names to OnSelected and closes; "取消" closes.
 */
public class DataSelectDialog extends Dialog {

	public interface OnSelected {
		void onSelected(Dialog dialog, String data1, String data2, String data3);
	}

	private final AddressChoose choose;
	private OnSelected onSelected;
	private NumberPicker provincePicker, cityPicker, districtPicker;
	/** The province and city whose cities and districts the wheels show now. */
	private String shownProvince, shownCity;

	public DataSelectDialog(Context context, AddressChoose choose) {
		super(context);
		this.choose = choose;
	}

	public void setOnSelected(OnSelected onSelected) {
		this.onSelected = onSelected;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Context context = getContext();
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(0xFFFFFFFF);

		LinearLayout buttons = new LinearLayout(context);
		buttons.setOrientation(LinearLayout.HORIZONTAL);
		buttons.addView(button("取消", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		}), new LinearLayout.LayoutParams(0, dp(48), 1f));
		TextView title = new TextView(context);
		title.setText("选择地区");
		title.setGravity(Gravity.CENTER);
		title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		title.setTextColor(0xFF333333);
		buttons.addView(title, new LinearLayout.LayoutParams(0, dp(48), 2f));
		buttons.addView(button("确定", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A wheel set without its change listener firing still gets matching lower wheels.
				if (!value(provincePicker).equals(shownProvince)) {
					fillCities();
				} else if (!value(cityPicker).equals(shownCity)) {
					fillDistricts();
				}
				if (onSelected != null) {
					onSelected.onSelected(DataSelectDialog.this, value(provincePicker), value(cityPicker),
							value(districtPicker));
				}
				dismiss();
			}
		}), new LinearLayout.LayoutParams(0, dp(48), 1f));
		root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		LinearLayout wheels = new LinearLayout(context);
		wheels.setOrientation(LinearLayout.HORIZONTAL);
		provincePicker = picker(wheels);
		cityPicker = picker(wheels);
		districtPicker = picker(wheels);
		root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				fillCities();
			}
		});
		cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				fillDistricts();
			}
		});
		fill(provincePicker, choose.getProvinces());
		fillCities();

		setContentView(root);
		Window window = getWindow();
		if (window != null) {
			window.setGravity(Gravity.BOTTOM);
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}

	private void fillCities() {
		shownProvince = value(provincePicker);
		fill(cityPicker, choose.getCities(value(provincePicker)));
		fillDistricts();
	}

	private void fillDistricts() {
		shownCity = value(cityPicker);
		fill(districtPicker, choose.getDistricts(value(provincePicker), value(cityPicker)));
	}

	private static void fill(NumberPicker picker, List<String> items) {
		String[] values = items.isEmpty() ? new String[]{""} : items.toArray(new String[items.size()]);
		picker.setDisplayedValues(null);
		picker.setMinValue(0);
		picker.setMaxValue(values.length - 1);
		picker.setDisplayedValues(values);
		picker.setValue(0);
		picker.setWrapSelectorWheel(false);
	}

	private static String value(NumberPicker picker) {
		String[] values = picker.getDisplayedValues();
		return values == null ? "" : values[picker.getValue()];
	}

	private NumberPicker picker(LinearLayout parent) {
		NumberPicker picker = new NumberPicker(getContext());
		picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
		return picker;
	}

	private TextView button(String text, View.OnClickListener click) {
		TextView tv = new TextView(getContext());
		tv.setText(text);
		tv.setGravity(Gravity.CENTER);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		tv.setTextColor(0xFFFF7E00);
		tv.setOnClickListener(click);
		return tv;
	}

	private int dp(int v) {
		return (int) (v * getContext().getResources().getDisplayMetrics().density + 0.5f);
	}
}
