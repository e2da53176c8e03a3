/*
 * Shows a title and body text passed in the starting intent, under a toolbar used as the action
 * bar. A floating button shows a "sending" snackbar, then opens an e-mail chooser addressed to the
 * e-mail string resource.
 */
package com.rennodor.addoctorblade;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

public class MoreClickedActivity extends AppCompatActivity {
    TextView head;
    TextView mainText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_clicked_activity_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Intent intent = getIntent();
        // The intent must carry extras with both "title" and "textbody" keys; a missing bundle or
        // key ends in a NullPointerException here or on the next lines. toString accepts any
        // stored value type.
        Bundle extras = intent.getExtras();

        String title = extras.get("title").toString();
        String textBody = extras.get("textbody").toString();

        head = (TextView) findViewById(R.id.title_text);
        mainText = (TextView) findViewById(R.id.maintext_text);

        head.setText(title);
        mainText.setText(textBody);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, R.string.sending_email, Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("mailto:");
                stringBuffer.append(getResources().getString(R.string.email));
                // This builds the mailto URI the same way as the contact screen: spaces become %20
                // so the address parses as one URI.
                String url = stringBuffer.toString().replace(" ", "%20");
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                startActivity(Intent.createChooser(emailIntent, "Choose e-mail client "));
            }
        });
    }
}
