/*
 * Shows a bottom dialog with camera, gallery and cancel entries, starts the chosen picker through
 * a headless PhotoFragment, and turns the returned image into a cropped, scaled JPEG in the cache
 * directory. Control runs from show to pick, which stores this object in the fragment, then to the
 * fragment's onActivityResult, which hands the result to onResult and clears the link, then
 * through crop to deliver. A non-FragmentActivity context, a missing picker app, a cancelled pick
 * and an IOException all end in deliver(null, 0, 0).
 */
package com.mdx.framework.widget.getphoto;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.log.MLog;
import com.mdx.framework.utility.BitmapRead;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * Bottom popup to get a photo from the camera ("拍照") or the gallery ("从相册选择"). The photo is
 * cropped to aspectX:aspectY around its centre, scaled to outputX x outputY (when these params are
 * given), saved as a JPEG in the cache dir and handed to OnReceiverPhoto with its size. Cancelling
 * hands over null. The pickers are started from a small fragment added to the activity, which gets
 * their results; this needs the context to be a FragmentActivity.
 */
public class PopUpdataPhoto {
	/**
	 * Request codes for startActivityForResult; onResult treats any code other than the camera one
	 * as a gallery result.
	 */
	private static final int REQUEST_CAMERA = 1;
	private static final int REQUEST_GALLERY = 2;
	/**
	 * Tag under which the headless fragment is found again, so repeated picks in one activity
	 * reuse one fragment.
	 */
	private static final String FRAGMENT_TAG = "mdx_getphoto";

	public interface OnReceiverPhoto {
		void onReceiverPhoto(String path, int w, int h);
	}

	private final Context context;
	private final HashMap<String, Object> params = new HashMap<String, Object>();
	private OnReceiverPhoto onReceiverPhoto;
	/**
	 * Kept so each item's click handler can dismiss the dialog it sits in.
	 */
	private Dialog dialog;

	/** The popup opens at the bottom of the window, whatever the anchor view. */
	public PopUpdataPhoto(Context context, View anchor) {
		this.context = context;
	}

	/** Crop settings: "aspectX", "aspectY", "outputX", "outputY" (ints); other keys are kept only. */
	public void putParams(String key, Object value) {
		params.put(key, value);
	}

	public void setOnReceiverPhoto(OnReceiverPhoto onReceiverPhoto) {
		this.onReceiverPhoto = onReceiverPhoto;
	}

	public void show() {
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		root.addView(item("拍照", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				pick(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
			}
		}));
		root.addView(line());
		root.addView(item("从相册选择", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				intent.setType("image/*");
				pick(intent, REQUEST_GALLERY);
			}
		}));
		root.addView(line());
		root.addView(item("取消", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// Cancel reports null with a 0x0 size, the same answer as a failed pick.
				deliver(null, 0, 0);
			}
		}));
		dialog.setContentView(root);
		Window window = dialog.getWindow();
		if (window != null) {
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setGravity(Gravity.BOTTOM);
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		dialog.show();
	}

	private TextView item(String text, View.OnClickListener click) {
		TextView tv = new TextView(context);
		tv.setText(text);
		tv.setGravity(Gravity.CENTER);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		tv.setTextColor(0xFF333333);
		tv.setOnClickListener(click);
		tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
		return tv;
	}

	private View line() {
		View v = new View(context);
		v.setBackgroundColor(0xFFE5E5E5);
		v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
		return v;
	}

	private void pick(Intent intent, int request) {
		// startActivityForResult goes through a support Fragment, which needs a FragmentActivity;
		// any other context ends the attempt at once with null.
		if (!(context instanceof FragmentActivity)) {
			deliver(null, 0, 0);
			return;
		}
		try {
			FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
			PhotoFragment fragment = (PhotoFragment) fm.findFragmentByTag(FRAGMENT_TAG);
			if (fragment == null) {
				fragment = new PhotoFragment();
				// commitNow attaches the fragment synchronously, so startActivityForResult below
				// runs on an added fragment.
				fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
			}
			// Set on every pick, so the most recent popup receives the next result; the fragment
			// clears it after one delivery.
			fragment.owner = this;
			fragment.startActivityForResult(intent, request);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, "没有可用的应用", Toast.LENGTH_SHORT).show();
			deliver(null, 0, 0);
		} catch (IllegalStateException e) {
			MLog.E("PopUpdataPhoto", e);
			deliver(null, 0, 0);
		}
	}

	void onResult(int request, int resultCode, Intent data) {
		// A cancelled picker returns a non-OK code or no intent; both end as null.
		if (resultCode != Activity.RESULT_OK || data == null) {
			deliver(null, 0, 0);
			return;
		}
		try {
			Bitmap src = null;
			if (request == REQUEST_CAMERA) {
				// Without an output uri the camera returns a small picture in the "data" extra.
				Bundle extras = data.getExtras();
				Object o = extras == null ? null : extras.get("data");
				if (o instanceof Bitmap) {
					src = (Bitmap) o;
				}
			} else if (data.getData() != null) {
				File picked = new File(context.getCacheDir(), "mdx_photo_src.jpg");
				copy(context.getContentResolver().openInputStream(data.getData()), picked);
				src = BitmapRead.decodeSampledBitmapFromFile(picked.getAbsolutePath(), 1280f, 1280f);
			}
			if (src == null) {
				deliver(null, 0, 0);
				return;
			}
			Bitmap out = crop(src);
			// The timestamp gives successive results distinct names, so a later pick does not
			// overwrite a path already delivered.
			File file = new File(context.getCacheDir(), "mdx_photo_" + System.currentTimeMillis() + ".jpg");
			OutputStream os = new FileOutputStream(file);
			try {
				// JPEG quality 90; the finally closes the stream even if compress throws.
				out.compress(Bitmap.CompressFormat.JPEG, 90, os);
			} finally {
				os.close();
			}
			// The reported size is that of the cropped and scaled bitmap, so outputX x outputY
			// when both are set.
			deliver(file.getAbsolutePath(), out.getWidth(), out.getHeight());
		} catch (IOException e) {
			MLog.E("PopUpdataPhoto", e);
			deliver(null, 0, 0);
		}
	}

	/** Centre crop to aspectX:aspectY, then scale to outputX x outputY, as far as they are given. */
	private Bitmap crop(Bitmap src) {
		int w = src.getWidth();
		int h = src.getHeight();
		int ax = param("aspectX");
		int ay = param("aspectY");
		if (ax > 0 && ay > 0) {
			// Compares w/h with ax/ay by cross-multiplying to stay in integers: 1200x800 at 1:1
			// gives 1200 > 800, so the image is too wide and loses columns.
			if (w * ay > h * ax) {
				// For that case cw = 800*1/1 = 800, cut from x = (1200-800)/2 = 200, so 200
				// columns go from each side; max(1, ...) keeps the width positive.
				int cw = Math.max(1, h * ax / ay);
				src = Bitmap.createBitmap(src, (w - cw) / 2, 0, cw, h);
			} else if (w * ay < h * ax) {
				// Too tall: 800x1200 at 4:3 keeps 800*3/4 = 600 rows starting at y = (1200-600)/2
				// = 300.
				int ch = Math.max(1, w * ay / ax);
				src = Bitmap.createBitmap(src, 0, (h - ch) / 2, w, ch);
			}
		}
		int ox = param("outputX");
		int oy = param("outputY");
		if (ox > 0 && oy > 0) {
			// Runs only when both outputs are positive and ignores the aspect, so an
			// outputX:outputY unlike aspectX:aspectY stretches the picture.
			src = Bitmap.createScaledBitmap(src, ox, oy, true);
		}
		return src;
	}

	private int param(String key) {
		Object v = params.get(key);
		// Only Number values count, so a String "300" or a missing key reads as 0 and switches
		// that step off.
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	private void deliver(String path, int w, int h) {
		// With no listener set, the result is dropped.
		if (onReceiverPhoto != null) {
			onReceiverPhoto.onReceiverPhoto(path, w, h);
		}
	}

	/**
	 * Both streams are closed even when a read or write fails; a null stream from the resolver
	 * becomes an IOException, which onResult turns into null.
	 */
	private static void copy(InputStream in, File to) throws IOException {
		if (in == null) {
			throw new IOException("no stream");
		}
		OutputStream out = new FileOutputStream(to);
		try {
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
		} finally {
			in.close();
			out.close();
		}
	}

	private int dp(int v) {
		return (int) (v * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** Headless fragment that starts the pickers and receives their results. */
	public static class PhotoFragment extends Fragment {
		/**
		 * Set by pick and cleared before calling onResult, so one picker result reaches a popup at
		 * most once.
		 */
		PopUpdataPhoto owner;

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			if (owner != null) {
				PopUpdataPhoto o = owner;
				owner = null;
				o.onResult(requestCode, resultCode, data);
			}
		}
	}
}
