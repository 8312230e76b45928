/*
 * Reads a TypedArray of resource ids into one frame-data entry for the animation id, builds a
 * g.c.a.a.a for the ImageView from it, and calls its a with that id. stop undoes load: it stops
 * the held AnimationDrawable, clears the view's background and nulls the animator's fields. load
 * recycles the TypedArray, so a loader can run load only once, and calling stop before load does
 * nothing.
 */
package app.ui.animation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AnimationLoader  {

	public g.c.a.a.a animation;
	public final String animationId;
	public final TypedArray resourceIds;
	public final int durationMs;
	public final boolean loop;
	public final ImageView imageView;
	public final Context context;


	public AnimationLoader(String id, TypedArray arr, int durationMs, boolean loop, ImageView view, Context context) {
		// For a null argument, checkNotNullParameter throws a NullPointerException that names the
		// parameter.
		if (id == null) {
			Intrinsics.checkNotNullParameter(id, "id");
			throw null;
		}
		if (arr == null) {
			Intrinsics.checkNotNullParameter(arr, "arr");
			throw null;
		}
		if (view == null) {
			Intrinsics.checkNotNullParameter(view, "view");
			throw null;
		}
		if (context == null) {
			Intrinsics.checkNotNullParameter(context, "context");
			throw null;
		}
		this.animationId = id;
		this.resourceIds = arr;
		this.durationMs = durationMs;
		this.loop = loop;
		this.imageView = view;
		this.context = context;
	}


	public final void load() {
		g.c.a.a.a.d_2 frameData = new g.c.a.a.a.d_2(this.animationId);
		frameData.c = this.loop;
		frameData.d = this.durationMs;
		int length = this.resourceIds.length();
		for (int i = 0; i < length; i++) {
			// An entry without a resource id adds -1 to the frame list.
			int index = this.resourceIds.getResourceId(i, -1);
			frameData.b.add(index);
		}
		ImageView view = this.imageView;
		List locals = new ArrayList();
		locals.add(frameData);
		Context context = this.context;
		g.c.a.a.a animator = new g.c.a.a.a(view);
		Iterator iterator = locals.iterator();
		while (iterator.hasNext()) {
			g.c.a.a.a.d_2 item = (g.c.a.a.a.d_2) iterator.next();
			g.c.a.a.a.a_2 mainFrames = new g.c.a.a.a.a_2(context, item.d, item.c, g.c.a.a.a.a(item.b));
			g.c.a.a.a.b group = new g.c.a.a.a.b(item.a, mainFrames);
			// Each extra entry of the frame data becomes its own frame set under the same key,
			// built with true where the main set passes the loop flag.
			for (Map.Entry<String, g.c.a.a.a.e_2> entry : item.e.entrySet()) {
				g.c.a.a.a.e_2 extra = entry.getValue();
				g.c.a.a.a.a_2 extraFrames = new g.c.a.a.a.a_2(context, extra.b, true, g.c.a.a.a.a(extra.a));
				String key = entry.getKey();
				group.c.put(key, extraFrames);
			}
			animator.g_3.put(group.a, group);
		}
		this.animation = animator;
		g.c.a.a.a gif = this.animation;
		if (gif == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		gif.a(this.animationId);
		// Recycled only after every id has been read; the platform does not allow the array to be
		// used after this.
		this.resourceIds.recycle();

	}

	public final void stop() {
		g.c.a.a.a animator = this.animation;
		// Null when load has not run, in which case stop does nothing.
		if (animator != null) {
			AnimationDrawable animationDrawable = animator.d;
			if (animationDrawable != null) {
				animationDrawable.stop();
			}
			View view = animator.f;
			if (view != null) {
				view.setBackgroundResource(0);
			}
			animator.d = null;
			animator.b = null;
			animator.c = null;
			animator.e = null;
		}
	}
}
