package com.branolia.jaikalki.cbse7mathsol.Activtites;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.branolia.jaikalki.cbse7mathsol.R;

import java.io.IOException;
import java.util.Scanner;

/**
 * Shows the item that the "Type" extra names: the key as the title and the text of the asset
 * "<key>.txt".
 */
public class AllDataShow extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_data_show);
        String type = getIntent().getStringExtra("Type");
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(type);

        try (Scanner scanner = new Scanner(getAssets().open(type + ".txt"), "UTF-8").useDelimiter("\\A")) {
            ((TextView) findViewById(R.id.content)).setText(scanner.hasNext() ? scanner.next() : "");
        } catch (IOException e) {
            throw new IllegalStateException("No content file for " + type, e);
        }
    }
}
