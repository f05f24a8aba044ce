/*
 * Launches MainActivity under Robolectric on the in-memory database. setUp writes ad unit ids and
 * seven image links, and start signs a phone in and writes its recharges before launch. Each test
 * then writes to the tree and calls StartApp.settle so that listeners and Glide's decodes land. It
 * then checks rows, banner, interstitial and slider pages through their views and pixels.
 */
package com.easy.eazyrecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.easy.eazyrecharge.slider.ImageSliderAdapter;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The jobs as MainActivity starts them, on a database tree written here. No activity is destroyed, as the slider's
 * listeners stay; native graphics give real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private final DatabaseReference root = FirebaseDatabase.getInstance().getReference();

    @Before
    public void setUp() throws Exception {
        // The ad code reads both unit ids from here; the ad test expects them back as placement
        // ids.
        root.child("Data").setValue(Map.of("fb_ad_unit_id", "banner-unit", "fb_ad_interstitial_unit_id", "interstitial-unit"));
        Map<String, Object> imageLinks = new HashMap<>();
        // Key i holds a PNG of colour 0x111111 times i, so key 2 gives 0x222222 and key 7 gives
        // 0x777777; the slider test finds key 1 on page 0, so page p shows key p + 1.
        for (int i = 1; i <= 7; i++) imageLinks.put(String.valueOf(i), png("page" + i, 0x111111 * i));
        root.child("imageLinks").setValue(imageLinks);
    }

    @Test
    public void historyShowsRechargesLastFirstInAlternatingColoursAndNewOnes() throws Exception {
        // Keys sort -a before -b, so -b is adapter position 1.
        FragmentActivity activity = start("+911000000001", Map.of(
                "-a", recharge("01/02/2026", 500, "KA01AB1234", "SBI"),
                "-b", recharge("03/02/2026", 250, "KA02CD5678", "HDFC")));
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        View last = row(recyclerView, 1), first = row(recyclerView, 0);
        assertEquals("Date: 03/02/2026", text(last, R.id.date_history));
        assertEquals("Amount: 250", text(last, R.id.amount_history));
        assertEquals("Vehicle No: KA02CD5678", text(last, R.id.vehicalNo_history));
        assertEquals("Bank: HDFC", text(last, R.id.bank_history));
        assertEquals("Date: 01/02/2026", text(first, R.id.date_history));
        // Position 1 lies above position 0: the list shows the last-added entry at the top.
        assertTrue(last.getTop() < first.getTop());
        // Rows alternate backgrounds: white at the top, 0xFFEDE9F4 beneath.
        assertEquals(0xFFFFFFFF, ((ColorDrawable) last.getBackground()).getColor());
        assertEquals(0xFFEDE9F4, ((ColorDrawable) first.getBackground()).getColor());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_history).getVisibility());

        // A write after launch must appear without a relaunch, as position 2 and above the earlier
        // rows.
        root.child("New Recharge/+911000000001/-c").setValue(recharge("05/02/2026", 100, "KA03EF9012", "ICICI"));
        StartApp.settle();
        assertEquals("Date: 05/02/2026", text(row(recyclerView, 2), R.id.date_history));
        assertTrue(row(recyclerView, 2).getTop() < last.getTop());

        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView.Adapter<?> stopped = recyclerView.getAdapter();
        // Detach then attach destroys and rebuilds the fragment's view; the old adapter must be
        // left empty and the new one must hold the three recharges exactly once.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        StartApp.settle();
        assertEquals(0, stopped.getItemCount());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void historyWithoutRechargesSaysNoData() throws Exception {
        // Null clears anything stored under this number, so the fragment finds no recharges.
        FragmentActivity activity = start("+911000000002", null);
        TextView noData = activity.findViewById(R.id.tv_history);
        assertEquals("No Data Available!!", noData.getText().toString());
        assertTrue(noData.isShown());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildCount());
    }

    @Test
    public void adsUseTheUnitIdsUnderDataAndTheInterstitialEndsWithTheFragment() throws Exception {
        FragmentActivity activity = start("+911000000003", null);
        ViewGroup bannerContainer = activity.findViewById(R.id.banner_container3);
        // The banner is one AdView made with the unit id under Data.
        assertEquals(1, bannerContainer.getChildCount());
        assertEquals("banner-unit", ((AdView) bannerContainer.getChildAt(0)).getPlacementId());
        // A new id must replace the banner, so there is still only one child.
        root.child("Data/fb_ad_unit_id").setValue("banner-unit-2");
        StartApp.settle();
        assertEquals(1, bannerContainer.getChildCount());
        assertEquals("banner-unit-2", ((AdView) bannerContainer.getChildAt(0)).getPlacementId());
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // interstitialAd is a private field of the fragment, read by reflection; renaming it
        // breaks this test and StartApp.
        Field field = fragment.getClass().getDeclaredField("interstitialAd");
        field.setAccessible(true);
        InterstitialAd interstitialAd = (InterstitialAd) field.get(fragment);
        assertEquals("interstitial-unit", interstitialAd.getPlacementId());
        assertTrue(interstitialAd.isShown());

        // Removal must destroy the interstitial, and a later write to Data must not throw even
        // though the fragment is gone.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        root.child("Data/fb_ad_unit_id").setValue("banner-unit-3");
        assertTrue(interstitialAd.isDestroyed());
    }

    @Test
    public void sliderLoadsEachPagesLinkReloadsOnChangeAndLeavesPagesPastTheSeventhBlank() throws Exception {
        FragmentActivity activity = start("+911000000004", null);
        ViewPager viewPager = activity.findViewById(R.id.viewPager);
        assertEquals(7, viewPager.getAdapter().getCount());
        ImageView firstPage = (ImageView) viewPager.getChildAt(0);
        // The PNGs are opaque RGB, so pixels come back with alpha FF: 0x111111 as 0xFF111111.
        assertEquals(0xFF111111, pixel(firstPage));
        assertEquals(0xFF222222, pixel((ImageView) viewPager.getChildAt(1)));

        root.child("imageLinks/1").setValue(png("changed", 0xCC3333));
        StartApp.settle();
        assertEquals(0xFFCC3333, pixel(firstPage));
        // ViewPager keeps one page on either side by default, so at item 3 page 0 is dropped and
        // firstPage keeps its old image when the link changes again.
        viewPager.setCurrentItem(3, false);
        root.child("imageLinks/1").setValue(png("later", 0x33CC33));
        StartApp.settle();
        assertEquals(0xFFCC3333, pixel(firstPage));

        // Nine pages, seven links: at item 8 the pager holds pages 7 and 8, whose keys 8 and 9 do
        // not exist, so neither gets an image.
        viewPager.setAdapter(new ImageSliderAdapter(activity, 9));
        viewPager.setCurrentItem(8, false);
        StartApp.settle();
        for (int i = 0; i < viewPager.getChildCount(); i++) assertNull(((ImageView) viewPager.getChildAt(i)).getDrawable());
    }

    /**
     * Sign-in and the write come first, so the user and the recharges exist when the screen first
     * reads; setup runs the activity through create, start and resume to visible.
     */
    private static FragmentActivity start(String phone, Map<String, Object> recharges) throws Exception {
        FirebaseAuth.getInstance().signInWithPhoneNumber(phone);
        FirebaseDatabase.getInstance().getReference("New Recharge").child(phone).setValue(recharges);
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.settle();
        return activity;
    }

    /**
     * Keys match the model's setters; the int amount is stored as a Long.
     */
    private static Map<String, Object> recharge(String date, int rechargeAmount, String vehicalNumber, String bank) {
        return Map.of("date", date, "rechargeAmount", rechargeAmount, "vehicalNumber", vehicalNumber, "bank", bank);
    }

    /**
     * A position that is not laid out gives a null holder, and so a NullPointerException here.
     */
    private static View row(RecyclerView recyclerView, int position) {
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int pixel(ImageView imageView) {
        return ((BitmapDrawable) imageView.getDrawable()).getBitmap().getPixel(0, 0);
    }

    /** Writes a one-colour PNG under target/ and gives its file URL. */
    private static String png(String name, int rgb) throws Exception {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) image.setRGB(x, y, rgb);
        // Each name is used once, so images never overwrite one another; a file URL lets the
        // slider load from disk.
        File file = new File("target", name + ".png").getAbsoluteFile();
        ImageIO.write(image, "png", file);
        return "file://" + file.getPath();
    }
}
