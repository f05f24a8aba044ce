/*
 * start feeds a JSON export through toValue into the tree and prints the settled screen through
 * print, which walks the views depth-first. settle, the looper-and-sleep loop, is also what
 * MainActivityTest calls after every launch and write.
 */
package com.easy.eazyrecharge;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The start command (see README), not one of the tests: signs -Dphone in, loads the database tree from the JSON file
 * -Djson, launches MainActivity, lets it settle and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Without -Dphone the user is signed in with a null number.
        FirebaseAuth.getInstance().signInWithPhoneNumber(System.getProperty("phone"));
        // Without -Djson, Paths.get throws NullPointerException; the whole file is read as UTF-8.
        String json = new String(Files.readAllBytes(Paths.get(System.getProperty("json"))), "UTF-8");
        // Replaces the entire tree, Data and imageLinks included, with the converted export.
        FirebaseDatabase.getInstance().getReference().setValue(toValue(new JSONObject(json)));
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        print(activity.findViewById(android.R.id.content), "");
        Field field = com.easy.eazyrecharge.fragments.history.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        InterstitialAd interstitialAd = (InterstitialAd) field.get(activity.getSupportFragmentManager().findFragmentById(R.id.container));
        // A null field, where the fragment never made an interstitial, prints "no interstitial"
        // rather than failing.
        System.out.println(interstitialAd == null ? "no interstitial" : "interstitial " + interstitialAd.getPlacementId() + (interstitialAd.isShown() ? " shown" : " not shown"));
    }

    /** Runs the main looper a while, giving Glide's threads time to decode. */
    static void settle() throws InterruptedException {
        // Each of twenty rounds advances the main looper's clock 50 ms, running what is due, then
        // sleeps 50 ms of real time, so results posted back from decode threads run on a later
        // round.
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** JSON as the Firebase console exports it (an object with integer keys may come as an array) to tree values. */
    private static Object toValue(Object json) {
        if (json == JSONObject.NULL) return null;
        Map<String, Object> map = new TreeMap<>();
        if (json instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) json).length(); i++) map.put(String.valueOf(i), toValue(((JSONArray) json).opt(i)));
        } else if (json instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toValue(((JSONObject) json).opt(key)));
            }
        } else {
            return json;
        }
        return map;
    }

    /** Prints a view and, from the top of the screen down, the views inside it. */
    private static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) line += " #" + view.getResources().getResourceEntryName(view.getId());
        // isShown is false when this view or any ancestor is not visible, so "hidden" also covers
        // a hidden parent.
        if (view instanceof TextView) line += " \"" + ((TextView) view).getText() + "\" " + (view.isShown() ? "visible" : "hidden");
        if (view instanceof ImageView) line += ((ImageView) view).getDrawable() != null ? " with an image" : " empty";
        if (view instanceof Ad) line += " ad " + ((Ad) view).getPlacementId();
        System.out.println(line);
        List<View> children = new ArrayList<>();
        // The instanceof check in the loop condition gives a plain view no children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) children.add(((ViewGroup) view).getChildAt(i));
        // List.sort is stable, so children with the same top, such as ones side by side, keep
        // their child order.
        children.sort(Comparator.comparingInt(View::getTop));
        for (View child : children) print(child, indent + "  ");
    }
}
