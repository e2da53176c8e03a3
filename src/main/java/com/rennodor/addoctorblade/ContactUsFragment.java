/*
 * Builds the contact screen and makes its phone and e-mail text views tappable. Tapping the number
 * opens a dialler filled from a string resource. Tapping the address builds a mailto URI from
 * another resource. Both actions go through an app chooser.
 */
package com.rennodor.addoctorblade;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ContactUsFragment extends Fragment{

    private TextView phoneTextView;
    private TextView emailTextView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_us_fragment_layout, container, false);
        phoneTextView = (TextView) view.findViewById(R.id.phone_number_textview);
        phoneTextView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent callMeIntent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only fills in the dialler; the user still has to start the call.
                callMeIntent.setData(Uri.parse(getResources().getString(R.string.phone_number)));
                startActivity(Intent.createChooser(callMeIntent, "Confirm Action"));
            }
        });
        emailTextView = (TextView) view.findViewById(R.id.email_textview);
        emailTextView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("mailto:");
                stringBuffer.append(getResources().getString(R.string.email));
                // Spaces are percent-encoded so the URI parses as one address, e.g. "a b@x"
                // becomes "mailto:a%20b@x"; no other characters are escaped.
                String url = stringBuffer.toString().replace(" ", "%20");
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                startActivity(Intent.createChooser(emailIntent, "Choose e-mail client "));
            }
        });
            return view;
    }
}
