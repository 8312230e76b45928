// Stand-in for the frame-animation helper g.c.a.a.a that app.ui.animation.AnimationLoader drives
// (no package registry serves it). Written from its caller, with only the members AnimationLoader
// uses: frame sets (d_2, e_2) are turned into frame groups (b) of drawable frames (a_2), and a(id)
// runs a group's frames as an AnimationDrawable in the view's background.
package g.c.a.a;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class a {
    /** The drawable that is running, or null. */
    public AnimationDrawable d;
    /** The view whose background shows the frames. */
    public View f;
    /** The group that is running, its frames and its id. */
    public b b;
    public a_2 c;
    public String e;
    /** Frame groups by id. */
    public final Map<String, b> g_3 = new HashMap<>();

    public a(View view) {
        this.f = view;
    }

    /** The frame drawable ids of a list as an array. */
    public static int[] a(List<Integer> ids) {
        int[] result = new int[ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.get(i);
        }
        return result;
    }

    /**
     * Runs the frames of the group with this id in the view's background: every frame shows for
     * an equal share of the group's duration, once or looping.
     */
    public void a(String id) {
        b group = g_3.get(id);
        a_2 frames = group.b;
        AnimationDrawable drawable = new AnimationDrawable();
        int frameMs = frames.b / Math.max(1, frames.d.length);
        for (int frame : frames.d) {
            drawable.addFrame(frames.a.getDrawable(frame), frameMs);
        }
        drawable.setOneShot(!frames.c);
        f.setBackground(drawable);
        drawable.start();
        this.d = drawable;
        this.b = group;
        this.c = frames;
        this.e = id;
    }

    /** Drawable frames: context, duration in ms, looping, frame drawable ids. */
    public static class a_2 {
        public final Context a;
        public final int b;
        public final boolean c;
        public final int[] d;

        public a_2(Context context, int durationMs, boolean loop, int[] frameIds) {
            this.a = context;
            this.b = durationMs;
            this.c = loop;
            this.d = frameIds;
        }
    }

    /** A frame group: its id, its main frames and extra frames by name. */
    public static class b {
        public final String a;
        public final a_2 b;
        public final Map<String, a_2> c = new HashMap<>();

        public b(String id, a_2 frames) {
            this.a = id;
            this.b = frames;
        }
    }

    /** A frame set to build: id, frame drawable ids, looping, duration in ms, extra sets by name. */
    public static class d_2 {
        public final String a;
        public final List<Integer> b = new ArrayList<>();
        public boolean c;
        public int d;
        public final Map<String, e_2> e = new HashMap<>();

        public d_2(String id) {
            this.a = id;
        }
    }

    /** An extra frame set: frame drawable ids and duration in ms. */
    public static class e_2 {
        public final List<Integer> a = new ArrayList<>();
        public int b;
    }
}
