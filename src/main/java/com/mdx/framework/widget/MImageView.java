package com.mdx.framework.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.log.MLog;
import com.mdx.framework.server.image.ImageReadFactory;
import com.mdx.framework.server.image.impl.ImageRead;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * ImageView that loads its picture from a uri given to setObj: an http(s) url, "file:"+path, the
 * other forms ImageReadFactory knows, or a path relative to the server (BaseConfig.getUri()).
 * The image is read off the main thread and shown on it; until then, and when reading fails, the
 * view shows its layout drawable (or nothing).
 */
public class MImageView extends ImageView {
	private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "MImageView");
			t.setDaemon(true);
			return t;
		}
	});
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	private boolean circle = false;
	private Bitmap bitmap;
	private Drawable defaultDrawable;
	/** Counts setObj calls, so a late result of an earlier call is dropped. */
	private int request = 0;

	public MImageView(Context context) {
		super(context);
		defaultDrawable = getDrawable();
	}

	public MImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		defaultDrawable = getDrawable();
	}

	public MImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		defaultDrawable = getDrawable();
	}

	/** Whether the image is shown cropped to a circle. */
	public void setCircle(boolean circle) {
		this.circle = circle;
		if (bitmap != null) {
			show();
		}
	}

	public void setObj(Object obj) {
		final int req = ++request;
		bitmap = null;
		setImageDrawable(defaultDrawable);
		if (obj == null || obj.toString().trim().length() == 0) {
			return;
		}
		final String uri = obj.toString().trim();
		LOADER.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap b = read(uri);
				if (b == null) {
					return;
				}
				MAIN.post(new Runnable() {
					@Override
					public void run() {
						if (req == request) {
							bitmap = b;
							show();
						}
					}
				});
			}
		});
	}

	private Bitmap read(String uri) {
		try {
			ImageRead read = ImageReadFactory.createImageRead(uri, this, 0, true);
			if (read == null) {
				// A server-relative path.
				String base = BaseConfig.getUri();
				String path = uri.startsWith("/") ? uri.substring(1) : uri;
				read = ImageReadFactory.createImageRead(base + "/" + path, this, 0, true);
			}
			return read == null ? null : read.getBitmap();
		} catch (Exception e) {
			MLog.E("MImageView", e);
			return null;
		}
	}

	private void show() {
		setImageBitmap(circle ? toCircle(bitmap) : bitmap);
	}

	private static Bitmap toCircle(Bitmap src) {
		int size = Math.min(src.getWidth(), src.getHeight());
		if (size <= 0) {
			return src;
		}
		Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(out);
		BitmapShader shader = new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		Matrix m = new Matrix();
		m.setTranslate(-(src.getWidth() - size) / 2f, -(src.getHeight() - size) / 2f);
		shader.setLocalMatrix(m);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(shader);
		canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
		return out;
	}
}
