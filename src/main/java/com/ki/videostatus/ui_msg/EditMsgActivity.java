/*
 * Puts the message from the intent into an EditText so the user can change it. The share button
 * builds a plain-text send intent from the field's contents and opens the system chooser.
 */
package com.ki.videostatus.ui_msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.ki.videostatus.R;

/**
 * Shows the message of the "msg" extra in an editable field; share sends the text as it stands.
 */
public class EditMsgActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_msg);
        final EditText et_msg = findViewById(R.id.et_msg);
        // If the extra is missing, the null leaves the field empty.
        et_msg.setText(getIntent().getStringExtra("msg"));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.iv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Quotes");
                // The text is read at tap time, so edits made after the screen opened are sent
                // too.
                sendIntent.putExtra(Intent.EXTRA_TEXT, et_msg.getText().toString());
                startActivity(Intent.createChooser(sendIntent, "Share.."));
            }
        });
    }
}
