/*
 * Shows licence texts: reads two asset files into strings, puts the first into three text views
 * and the second into a fourth. Each read has its own try block, so a failing file only logs and
 * leaves its views empty while the other still loads.
 */
package de.brilevel.steamremote.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import de.brilevel.steamremote.R;

public class LicenceFragment extends Fragment {

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(de.brilevel.steamremote.R.layout.fragment_licence, container, false);

        String licenceTxt = "";

        final TextView text1 = (TextView) rootView.findViewById(R.id.textLic1);
        final TextView text2 = (TextView) rootView.findViewById(R.id.textLic2);
        final TextView text3 = (TextView) rootView.findViewById(R.id.textLic3);

        final TextView text4 = (TextView) rootView.findViewById(R.id.textLic4);

        // load txt from assets
        try {
            final InputStream licenceInput = getActivity().getAssets().open("LICENSE-2.0.txt");

            // The buffer is sized from available() and filled with a single read call.
            int size = licenceInput.available();

            byte[] buffer = new byte[size];

            licenceInput.read(buffer);

            licenceInput.close();

            // Bytes are decoded with the platform default charset.
            licenceTxt = new String(buffer);

        }
        catch (IOException e){
            Log.d("LicenceFragment", "Failed to load licence txt file: " + e.toString());
        }

        // Same steps for the second asset, independent of the first.
        String protobufLicenceTxt = "";
        try {
            final InputStream licenceInput = getActivity().getAssets().open("ProtobufLicense.txt");

            int size = licenceInput.available();

            byte[] buffer = new byte[size];

            licenceInput.read(buffer);

            licenceInput.close();

            protobufLicenceTxt = new String(buffer);

        }
        catch (IOException e){
            Log.d("LicenceFragment", "Failed to load licence txt file: " + e.toString());
        }


        // The same licence string goes into all three views.
        text1.setText(licenceTxt);
        text2.setText(licenceTxt);
        text3.setText(licenceTxt);

        text4.setText(protobufLicenceTxt);

        return rootView;
    }

    @Override
    public String toString() {
        // Fixed label, independent of the fragment's state.
        return "LicenceFragment";
    }
}
