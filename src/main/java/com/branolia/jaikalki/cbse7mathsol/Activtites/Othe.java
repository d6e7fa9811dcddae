/*
 * Lists one kind of study material (book chapters, revision notes or sample papers) and opens the
 * chosen item. onCreate sets up the toolbar, banner ad and a RecyclerView over topiclist. It then
 * uses the incoming "Type" extra to pick one of three fill methods. A tap forwards the row's
 * getcNUM() value, not its title, to AllDataShow as that screen's "Type" extra. AllDataShow is
 * therefore reached with different kinds of key from here and from the exercise screen.
 */
package com.branolia.jaikalki.cbse7mathsol.Activtites;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

public class Othe extends AppCompatActivity {
    /**
     * Rows on screen, in the order the chosen fill method adds them; tap positions index straight
     * into it.
     */
    public List<TopicHolder> topiclist = new ArrayList<>();
    Toolbar toolbar;
    LinearLayout linearLayout;
    private TopicAdapter mAdapter;
    private RecyclerView recyclerView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_othe);
        // Needs setContentView to have run first, since it looks up the ad view from this layout.
        BannerAds();
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Exercise Details");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        linearLayout = findViewById(R.id.MainLay);
        mAdapter = new TopicAdapter(topiclist);
        recyclerView = findViewById(R.id.recycler_view);
        // The rows never resize the list itself, so RecyclerView can skip re-measuring on changes.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position comes from the touch listener and is used unchecked as an index
                // into topiclist.
                TopicHolder holder = topiclist.get(position);
                Intent intent = new Intent(Othe.this, AllDataShow.class);
                // Sends getcNUM() as the key, so two rows that share a title but come from
                // different lists send different keys.
                intent.putExtra("Type",holder.getcNUM());
                startActivity(intent);

            }
            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Accepts "Book", "Notes" or "Sample", ignoring case, and the extra must be present. Any
        // other value fills nothing and leaves the list empty.
        if(getIntent().getStringExtra("Type").equalsIgnoreCase("Book")){
            preBook();
        }else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Notes")){
            preRevNotes();
        }else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Sample")){
            PrepareSample();
        }
    }

    /**
     * The ad view becomes visible only after an ad has loaded; a failed request leaves it as the
     * layout set it.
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
     * Fifteen chapter rows. Each third argument is the revision-notes label with its chapter
     * number, from "Revision Notes Chap -1" to "-15".
     */
    private void preRevNotes() {
        topiclist.add(new TopicHolder("Integers","","Revision Notes Chap -1"));
        topiclist.add(new TopicHolder("Fractions and Decimals","","Revision Notes Chap -2"));
        topiclist.add(new TopicHolder("Data Handling","","Revision Notes Chap -3"));
        topiclist.add(new TopicHolder("Simple Equations","","Revision Notes Chap -4"));
        topiclist.add(new TopicHolder("Lines And Angles","","Revision Notes Chap -5"));
        topiclist.add(new TopicHolder("The Triangle and its Properties","","Revision Notes Chap -6"));
        topiclist.add(new TopicHolder("Congruence of Triangles","","Revision Notes Chap -7"));
        topiclist.add(new TopicHolder("Comparing Quantities","","Revision Notes Chap -8"));
        topiclist.add(new TopicHolder("Rational Numbers","","Revision Notes Chap -9"));
        topiclist.add(new TopicHolder("Practical Geometry","","Revision Notes Chap -10"));
        topiclist.add(new TopicHolder("Perimeter and Area","","Revision Notes Chap -11"));
        topiclist.add(new TopicHolder("Algebraic Expressions","","Revision Notes Chap -12"));
        topiclist.add(new TopicHolder("Exponents and Powers","","Revision Notes Chap -13"));
        topiclist.add(new TopicHolder("Symmetry","","Revision Notes Chap -14"));
        topiclist.add(new TopicHolder("Visualising Solid Shapes","","Revision Notes Chap -15"));
    }
    /**
     * Same fifteen chapter titles as the notes list plus a sixteenth "Answer" row, so this list
     * has one more entry.
     */
    private void preBook() {
        topiclist.add(new TopicHolder("Integers","","NCERT Book Chap -1"));
        topiclist.add(new TopicHolder("Fractions and Decimals","","NCERT Book Chap -2"));
        topiclist.add(new TopicHolder("Data Handling","","NCERT Book Chap -3"));
        topiclist.add(new TopicHolder("Simple Equations","","NCERT Book Chap -4"));
        topiclist.add(new TopicHolder("Lines And Angles","","NCERT Book Chap -5"));
        topiclist.add(new TopicHolder("The Triangle and its Properties","","NCERT Book Chap -6"));
        topiclist.add(new TopicHolder("Congruence of Triangles","","NCERT Book Chap -7"));
        topiclist.add(new TopicHolder("Comparing Quantities","","NCERT Book Chap -8"));
        topiclist.add(new TopicHolder("Rational Numbers","","NCERT Book Chap -9"));
        topiclist.add(new TopicHolder("Practical Geometry","","NCERT Book Chap -10"));
        topiclist.add(new TopicHolder("Perimeter and Area","","NCERT Book Chap -11"));
        topiclist.add(new TopicHolder("Algebraic Expressions","","NCERT Book Chap -12"));
        topiclist.add(new TopicHolder("Exponents and Powers","","NCERT Book Chap -13"));
        topiclist.add(new TopicHolder("Symmetry","","NCERT Book Chap -14"));
        topiclist.add(new TopicHolder("Visualising Solid Shapes","","NCERT Book Chap -15"));
        topiclist.add(new TopicHolder("Answer","","NCERT Book Chap -16"));
    }
    /**
     * Six rows: four Term 1 papers and then two Term 2 papers. The third argument keeps counting
     * across terms, so Term 2 Paper 1 carries "Sample - 5".
     */
    private void PrepareSample() {
        topiclist.add(new TopicHolder("Term 1 - Sample Paper 1","","Sample - 1"));
        topiclist.add(new TopicHolder("Term 1 - Sample Paper 2","","Sample - 2"));
        topiclist.add(new TopicHolder("Term 1 - Sample Paper 3","","Sample - 3"));
        topiclist.add(new TopicHolder("Term 1 - Sample Paper 4","","Sample - 4"));
        topiclist.add(new TopicHolder("Term 2 - Sample Paper 1","","Sample - 5"));
        topiclist.add(new TopicHolder("Term 2 - Sample Paper 2","","Sample - 6"));

    }

}
