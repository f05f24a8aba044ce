/*
 * Shows the signed-in user's recharge records and two ads. The records are read from the child of
 * "New Recharge" named by the user's phone number and shown as a striped list with the last
 * queried item at the top. A banner and an interstitial ad are built from unit ids read from the
 * "Data" node. onCreateView inflates the views and registers the "Data" listener, which
 * onDestroyView removes. onStart creates the records adapter and starts listening, and onStop
 * stops it. onDestroy releases both ads.
 */
package com.easy.eazyrecharge.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.eazyrecharge.Adapters.RecyclerViewAdapter;
import com.easy.eazyrecharge.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class history extends Fragment {

    private RecyclerView recyclerView;
    /**
     * Read once, when the fragment is constructed, from the current Firebase Auth user; the user
     * must therefore be signed in by then. onStart uses it as the child key for the query.
     */
    private final String phone = FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber();
    private DatabaseReference rootRef;
    private TextView tvHistory;
    /**
     * Kept as a field so onDestroyView removes the listener from the same reference it was added
     * to.
     */
    DatabaseReference unitIdref;
    /**
     * Held across snapshots so the previous banner can be destroyed when a new one replaces it,
     * and again in onDestroy.
     */
    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * The same instance must be passed to removeEventListener in onDestroyView, so it is kept
     * rather than created inline.
     */
    private ValueEventListener valueEventListener;
    /**
     * Reassigned on every onStart; onStop stops whichever adapter is current.
     */
    private FirebaseRecyclerAdapter<RecyclerViewAdapter, ViewHolder> adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.history_fragment,container,false);

        // Initialises the ad SDK before the listener below constructs any AdView or
        // InterstitialAd.
        AudienceNetworkAds.initialize(getContext());

            recyclerView = v.findViewById(R.id.recyclerView);
            tvHistory = v.findViewById(R.id.tv_history);


            final LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
            // Reverse layout with stack-from-end puts the last item of the query at the top of the
            // screen and anchors the list there.
            layoutManager.setReverseLayout(true);
            layoutManager.setStackFromEnd(true);
            recyclerView.setLayoutManager(layoutManager);
            // Only the parent node is resolved here; onStart picks the per-user child.
            rootRef = FirebaseDatabase.getInstance().getReference().child("New Recharge");


            unitIdref = FirebaseDatabase.getInstance().getReference().child("Data");
            valueEventListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {

                    String fbAdUnitId = snapshot.child("fb_ad_unit_id").getValue().toString();
                    String fbInterstitialUnitId = snapshot.child("fb_ad_interstitial_unit_id").getValue().toString();

                    // The banner is built here rather than in onCreateView because its unit id
                    // only arrives with the "Data" snapshot; it replaces the banner of an earlier one.
                    if (adView != null) {
                        adView.destroy();
                    }
                    adView = new AdView(getContext(), fbAdUnitId, AdSize.BANNER_HEIGHT_50);

                    // The inflated view v is captured by the listener; clearing the container
                    // keeps only the newest banner in it.
                    LinearLayout adContainer = v.findViewById(R.id.banner_container3);
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                    AdListener adListener = new AdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    };

                    // The listener attached to the banner leaves every callback empty, so load
                    // errors are ignored silently.
                    AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig().withAdListener(adListener).build();
                    adView.loadAd(loadAdConfig);

                    // Same replace-then-destroy pattern as the banner, so each snapshot leaves one
                    // live interstitial.
                    if (interstitialAd != null) {
                        interstitialAd.destroy();
                    }
                    interstitialAd = new InterstitialAd(getContext(), fbInterstitialUnitId);
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial ad displayed callback
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Interstitial dismissed callback
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                        }

                        // Because show() runs as soon as loading finishes, every change under
                        // "Data" can pop up a new full-screen ad.
                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Interstitial ad is loaded and ready to be displayed
                            interstitialAd.show();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Ad clicked callback
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Ad impression logged callback
                        }
                    };
                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());
                }

                // On a cancelled read nothing is built, so no ads appear.
                @Override
                public void onCancelled(DatabaseError error) {

                }
            };
            // The listener stays registered until the view is destroyed, so the ad setup above runs
            // again whenever any value under "Data" changes.
            unitIdref.addValueEventListener(valueEventListener);

            return v;
        }

        @Override
        public void onStart () {
            super.onStart();
            // Each child under "New Recharge"/phone is deserialised into a RecyclerViewAdapter
            // object, which serves as the row model.
            FirebaseRecyclerOptions options = new FirebaseRecyclerOptions.Builder<RecyclerViewAdapter>()
                    .setQuery(rootRef.child(phone), RecyclerViewAdapter.class)
                    .build();
            adapter = new FirebaseRecyclerAdapter<RecyclerViewAdapter, ViewHolder>(options) {
                @Override
                protected void onBindViewHolder(@NonNull ViewHolder holder,  int position, @NonNull RecyclerViewAdapter model) {

                    // Rows alternate colour by adapter position: 1, 3, 5… get "#FFFFFF" and 0, 2,
                    // 4… get "#EDE9F4". Binding any row hides tvHistory, so its text is visible
                    // only while no row has been bound.
                    if (position % 2 == 1) {
                        holder.cardView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        tvHistory.setVisibility(View.INVISIBLE);
                    } else {
                        holder.cardView.setBackgroundColor(Color.parseColor("#EDE9F4"));
                        tvHistory.setVisibility(View.INVISIBLE);
                    }
                    // Each field is prefixed with a label, and the model's getters supply the
                    // values.
                    holder.date.setText("Date: "+model.getDate());
                    holder.amount.setText("Amount: "+model.getRechargeAmount());
                    holder.vehicalNo.setText("Vehicle No: "+model.getVehicalNumber());
                    holder.bank.setText("Bank: "+model.getBank());
                }

                @NonNull
                @Override
                public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
                    // Each row inflates list_item, and the ViewHolder looks up its views once.
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
                    return new ViewHolder(view);
                }
            };
            // The empty-state text is set only if the adapter reports no items at this moment; the
            // first bound row later hides it.
            if(adapter.getItemCount() == 0){
                tvHistory.setText("No Data Available!!");
            }
            recyclerView.setAdapter(adapter);
            // Rows appear only after listening starts; a new adapter and listener are created on
            // each onStart and stopped in onStop.
            adapter.startListening();
        }

        @Override
        public void onStop() {
            // Pairs with startListening in onStart, so no database updates reach the list while
            // the fragment is stopped.
            adapter.stopListening();
            super.onStop();
        }
        /**
         * Caches the row's text views and card so binding does not repeat findViewById.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {

            TextView vehicalNo, amount, date,bank;
            CardView cardView;

            public ViewHolder(View itemView) {
                super(itemView);
                date = itemView.findViewById(R.id.date_history);
                vehicalNo = itemView.findViewById(R.id.vehicalNo_history);
                amount = itemView.findViewById(R.id.amount_history);
                bank = itemView.findViewById(R.id.bank_history);
                cardView = itemView.findViewById(R.id.cardView);
            }
        }

    @Override
    public void onDestroyView() {
        // Removing the listener here stops later "Data" snapshots from touching the destroyed view
        // captured as v.
        unitIdref.removeEventListener(valueEventListener);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The ads are released here rather than in onDestroyView, so they survive view recreation
        // until the fragment itself goes.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    }
