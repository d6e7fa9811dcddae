/*
 * Fills one list with the fifteen chapters and then three extra rows, gives it to a TopicAdapter,
 * and routes taps through a RecyclerTouchListener. Only a tapped row's position picks the next
 * screen, so the order of the adds in onCreate is what sends chapters to ExerciseDetails and the
 * rest to Othe.
 */
package com.branolia.jaikalki.cbse7mathsol.Activtites;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.branolia.jaikalki.cbse7mathsol.Adapter.DividerItemDecoration;
import com.branolia.jaikalki.cbse7mathsol.Adapter.RecyclerTouchListener;
import com.branolia.jaikalki.cbse7mathsol.Adapter.TopicAdapter;
import com.branolia.jaikalki.cbse7mathsol.Adapter.TopicHolder;
import com.branolia.jaikalki.cbse7mathsol.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: lists the chapters, which open ExerciseDetails, then the book, revision notes and
 * sample papers, which open Othe. Each row's getcNUM is the "Type" it sends.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Each name is both a row's title and the key its tap sends; the array's length is the
     * boundary the click handler tests.
     */
    private static final String[] CHAPTERS = {"Integers", "Fractions and Decimals", "Data Handling",
            "Simple Equations", "Lines and Angles", "The Triangle and Its Properties",
            "Congruence of Triangles", "Comparing Quantities", "Rational Numbers", "Practical Geometry",
            "Perimeter and Area", "Algebraic Expressions", "Exponents and Powers", "Symmetry",
            "Visualising Solid Shapes"};
    public List<TopicHolder> topiclist = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_othe);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Clearing the icon leaves no back arrow in the toolbar, so the Start driver's Back
        // presses the phone's back key on this screen.
        toolbar.setNavigationIcon(null);

        for (String chapter : CHAPTERS) {
            // Chapters must be added first: positions 0 to 14 are chapters and 15 to 17 the book,
            // notes and samples.
            topiclist.add(new TopicHolder(chapter, "", chapter));
        }
        topiclist.add(new TopicHolder("NCERT Book", "", "Book"));
        topiclist.add(new TopicHolder("Revision Notes", "", "Notes"));
        topiclist.add(new TopicHolder("Sample Papers", "", "Sample"));

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(new TopicAdapter(topiclist));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Example: position 14, Visualising Solid Shapes, opens ExerciseDetails; position
                // 15, NCERT Book, is not below 15 and opens Othe with "Book".
                Intent intent = new Intent(MainActivity.this, position < CHAPTERS.length ? ExerciseDetails.class : Othe.class);
                intent.putExtra("Type", topiclist.get(position).getcNUM());
                startActivity(intent);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }
}
