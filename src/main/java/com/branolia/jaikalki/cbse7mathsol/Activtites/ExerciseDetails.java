/*
 * Shows the exercise list for one textbook chapter and opens the chosen exercise. onCreate wires
 * up the toolbar, the banner ad and a vertical RecyclerView over topiclist. It then reads the
 * "Type" string extra and calls exactly one ChapterN method to fill topiclist with that chapter's
 * exercises. A tap on a row starts AllDataShow with the row's title as its own "Type" extra. The
 * options menu adds rating and sharing actions that hand off to the store app, a browser or a
 * share target.
 */
package com.branolia.jaikalki.cbse7mathsol.Activtites;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.branolia.jaikalki.cbse7mathsol.Adapter.DividerItemDecoration;
import com.branolia.jaikalki.cbse7mathsol.Adapter.RecyclerTouchListener;
import com.branolia.jaikalki.cbse7mathsol.Adapter.TopicAdapter;
import com.branolia.jaikalki.cbse7mathsol.Adapter.TopicHolder;
import com.branolia.jaikalki.cbse7mathsol.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class ExerciseDetails extends AppCompatActivity{
    Toolbar toolbar;

    private RecyclerView recyclerView;
    /**
     * Backing list for the RecyclerView, filled once in onCreate; the click handler indexes it by
     * adapter position, so the order of add calls here is the order on screen.
     */
    public List<TopicHolder> topiclist = new ArrayList<>();
    private TopicAdapter mAdapter;
    LinearLayout linearLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_details);
        // Runs after setContentView because it looks up the ad view from the inflated layout;
        // called any earlier, findViewById would find nothing.
        BannerAds();
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Exercise Details");
        // Makes the toolbar's navigation icon behave exactly like the device back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        linearLayout = findViewById(R.id.MainLay);
        mAdapter = new TopicAdapter(topiclist);
        recyclerView = findViewById(R.id.recycler_view);
        // Tells RecyclerView that adding or changing rows never changes its own size, so it can
        // skip re-measuring itself on each update.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // Only single taps act; the long-click callback below is deliberately empty.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The tapped position is used directly as an index into topiclist, which holds
                // because the adapter was built over this same list.
                TopicHolder category = topiclist.get(position);
                Intent intent = new Intent(ExerciseDetails.this, AllDataShow.class);
                // Passes the row title on as the next screen's key; for example, tapping the third
                // row under "Integers" sends "Exercise 1.3".
                intent.putExtra("Type",category.getTitle());
                startActivity(intent);
            }
            @Override
            public void onLongClick(View view, int position) { }
        }));

        // The caller must supply a "Type" string extra. It is compared case-insensitively against
        // the 15 chapter titles in order, so "integers" also selects Chapter1. A value matching
        // none of them leaves topiclist empty and the screen shows no rows.
        if(getIntent().getStringExtra("Type").equalsIgnoreCase("Integers")){
            Chapter1();
        }else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Fractions and Decimals")){
            Chapter2();
        }else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Data Handling")){
            Chapter3();
        }else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Simple Equations")){
            Chapter4();
        }else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Lines and Angles")){
            Chapter5();
        }else if(getIntent().getStringExtra("Type").equalsIgnoreCase("The Triangle and Its Properties")){
            Chapter6();
        }else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Congruence of Triangles")){
            Chapter7();
        }else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Comparing Quantities")){
            Chapter8();
        }else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Rational Numbers")){
            Chapter9();
        }else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Practical Geometry")){
            Chapter10();
        }else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Perimeter and Area")){
            Chapter11();
        }else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Algebraic Expressions")){
            Chapter12();
        }else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Exponents and Powers")){
            Chapter13();
        }else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Symmetry")){
            Chapter14();
        }else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Visualising Solid Shapes")){
            Chapter15();
        }

    }

    /**
     * Requests a banner for the layout's ad view. The view is shown only from the onAdLoaded
     * callback, so nothing is made visible while no ad has arrived or the request fails.
     */
    public void BannerAds(){
        final AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * Each ChapterN method appends to topiclist without clearing it first, so it relies on
     * onCreate calling exactly one of them per activity instance. The titles follow the pattern
     * "Exercise <chapter>.<n>", and the third argument counts up from "1".
     */
    private void Chapter1() {
        topiclist.add(new TopicHolder("Exercise 1.1","","1"));
        topiclist.add(new TopicHolder("Exercise 1.2","","2"));
        topiclist.add(new TopicHolder("Exercise 1.3","","3"));
        topiclist.add(new TopicHolder("Exercise 1.4","","4"));

    }
    /**
     * Seven entries, the most of any chapter here, so this list scrolls furthest.
     */
    private void Chapter2() {
        topiclist.add(new TopicHolder("Exercise 2.1","","1"));
        topiclist.add(new TopicHolder("Exercise 2.2","","2"));
        topiclist.add(new TopicHolder("Exercise 2.3","","3"));
        topiclist.add(new TopicHolder("Exercise 2.4","","4"));
        topiclist.add(new TopicHolder("Exercise 2.5","","5"));
        topiclist.add(new TopicHolder("Exercise 2.6","","6"));
        topiclist.add(new TopicHolder("Exercise 2.7","","7"));
    }
    private void Chapter3() {
        topiclist.add(new TopicHolder("Exercise 3.1","","1"));
        topiclist.add(new TopicHolder("Exercise 3.2","","2"));
        topiclist.add(new TopicHolder("Exercise 3.3","","3"));
        topiclist.add(new TopicHolder("Exercise 3.4","","4"));
    }
    private void Chapter4() {
        topiclist.add(new TopicHolder("Exercise 4.1","","1"));
        topiclist.add(new TopicHolder("Exercise 4.2","","2"));
        topiclist.add(new TopicHolder("Exercise 4.3","","3"));
        topiclist.add(new TopicHolder("Exercise 4.4","","4"));
    }
    /**
     * Only two exercises, 5.1 and 5.2; Chapter7 and Chapter9 have the same short form.
     */
    private void Chapter5() {
        topiclist.add(new TopicHolder("Exercise 5.1","","1"));
        topiclist.add(new TopicHolder("Exercise 5.2","","2"));
    }
    private void Chapter6() {
        topiclist.add(new TopicHolder("Exercise 6.1","","1"));
        topiclist.add(new TopicHolder("Exercise 6.2","","2"));
        topiclist.add(new TopicHolder("Exercise 6.3","","3"));
        topiclist.add(new TopicHolder("Exercise 6.4","","4"));
        topiclist.add(new TopicHolder("Exercise 6.5","","5"));
    }
    private void Chapter7() {
        topiclist.add(new TopicHolder("Exercise 7.1","","1"));
        topiclist.add(new TopicHolder("Exercise 7.2","","2"));
    }
    private void Chapter8() {
        topiclist.add(new TopicHolder("Exercise 8.1","","1"));
        topiclist.add(new TopicHolder("Exercise 8.2","","2"));
        topiclist.add(new TopicHolder("Exercise 8.3","","3"));
    }
    private void Chapter9() {
        topiclist.add(new TopicHolder("Exercise 9.1","","1"));
        topiclist.add(new TopicHolder("Exercise 9.2","","2"));
    }
    private void Chapter10() {
        topiclist.add(new TopicHolder("Exercise 10.1","","1"));
        topiclist.add(new TopicHolder("Exercise 10.2","","2"));
        topiclist.add(new TopicHolder("Exercise 10.3","","3"));
        topiclist.add(new TopicHolder("Exercise 10.4","","4"));
        topiclist.add(new TopicHolder("Exercise 10.5","","5"));
    }
    private void Chapter11() {
        topiclist.add(new TopicHolder("Exercise 11.1","","1"));
        topiclist.add(new TopicHolder("Exercise 11.2","","2"));
        topiclist.add(new TopicHolder("Exercise 11.3","","3"));
        topiclist.add(new TopicHolder("Exercise 11.4","","4"));
    }
    private void Chapter12() {
        topiclist.add(new TopicHolder("Exercise 12.1","","1"));
        topiclist.add(new TopicHolder("Exercise 12.2","","2"));
        topiclist.add(new TopicHolder("Exercise 12.3","","3"));
        topiclist.add(new TopicHolder("Exercise 12.4","","4"));
    }
    private void Chapter13() {
        topiclist.add(new TopicHolder("Exercise 13.1","","1"));
        topiclist.add(new TopicHolder("Exercise 13.2","","2"));
        topiclist.add(new TopicHolder("Exercise 13.3","","3"));
    }
    private void Chapter14() {
        topiclist.add(new TopicHolder("Exercise 14.1","","1"));
        topiclist.add(new TopicHolder("Exercise 14.2","","2"));
        topiclist.add(new TopicHolder("Exercise 14.3","","3"));

    }
    /**
     * Last chapter of the dispatch chain; reached only when the extra equals "Visualising Solid
     * Shapes", ignoring case.
     */
    private void Chapter15() {
        topiclist.add(new TopicHolder("Exercise 15.1","","1"));
        topiclist.add(new TopicHolder("Exercise 15.2","","2"));
        topiclist.add(new TopicHolder("Exercise 15.3","","3"));
        topiclist.add(new TopicHolder("Exercise 15.4","","4"));
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishes on the home/up item, but does not return. The id then falls through the switch,
        // which matches neither case, and then reaches super.
        if (item.getItemId() == android.R.id.home) finish();
        switch (item.getItemId()) {
            // Menu item ids come from R.menu.menu_main, which onCreateOptionsMenu inflates.
            case R.id.action_rate:
                rating();
                break;
            case R.id.action_share:
                shareAppLink();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Builds a plain-text ACTION_SEND with a Play Store link made from this app's package name. It
     * is started directly, without a chooser, so the system decides how the share target is
     * picked.
     */
    public void shareAppLink() {
        final String appPackageName = getApplicationContext().getPackageName();
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, "CBSE Math Solution Class 7: https://play.google.com/store/apps/details?id=" + appPackageName);
        i.setType("text/plain");
        startActivity(i);
    }
    /**
     * Tries the market: scheme first so an installed store app opens on this app's page.
     */
    public void rating(){
        String appPackageName = getPackageName(); // package name of the app
        try {
            Intent intent = new	Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+	appPackageName));
            // NO_HISTORY keeps the store page out of the back stack; NEW_DOCUMENT together with
            // MULTIPLE_TASK opens it in its own separate task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException	anfe) {
            appPackageName = getPackageName();
            startActivity(new	Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id="+appPackageName)));
        }
    }
}
