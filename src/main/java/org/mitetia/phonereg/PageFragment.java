/*
 * Shows an ad image in a dialog fragment. newInstance stores the link, image URL and position as
 * arguments, onCreate copies them into fields, and onViewCreated sets a resource image and starts
 * DownloadImageTask on the URL. The task opens and decodes the stream off the main thread and
 * passes the bitmap through CCommon.scaleDown with the activity. Back on the main thread, it
 * replaces the image only when the result is non-null.
 */
package org.mitetia.phonereg;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class PageFragment extends DialogFragment
{
    private final String TAG = "PageFragment";
    public static final String LINK = "link";
    public static final String IMAGEURL = "imageUrl";
    public static final String POSITION = "position";
    private String _link = "";
    private String _imageUrl = "";
    private int _position;
    private int resImageId = 0;

    /**
     * Building the fragment through this factory is what fills the arguments; onCreate reads them
     * with getArguments(), so a fragment made with the bare constructor has nothing to read.
     */
    public static final PageFragment newInstance(String link, String imageUrl, int position)
    {
        final PageFragment f = new PageFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt(POSITION, position);
        bundle.putString(LINK, link);
        bundle.putString(IMAGEURL, imageUrl);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        Log.d(TAG, "onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The arguments bundle is kept by the framework across re-creation, so these fields are
        // filled again each time onCreate runs.
        _position = getArguments().getInt(POSITION);
        _link = getArguments().getString(LINK);
        _imageUrl = getArguments().getString(IMAGEURL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,final ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView _position "+String.valueOf(_position));
        View v = inflater.inflate(R.layout.layout_ad_image, container, false);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView imgView = (ImageView) view.findViewById(R.id.image_ad_popup);
        // The resource image stays on screen until the download finishes, and stays for good if
        // the download yields null.
        imgView.setImageResource(resImageId);
        new DownloadImageTask(imgView).execute(_imageUrl);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    // Downloads the ad image and shows it scaled down for the screen
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * Set in the constructor and used only in onPostExecute, which runs on the main thread.
         */
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        /**
         * Any failure while opening or decoding leaves bitmap null, and that null is still handed
         * to CCommon.scaleDown.
         */
        protected Bitmap doInBackground(String... urls) {
            // Only the first URL is fetched, since execute is called with a single argument.
            String urldisplay = urls[0];
            Bitmap bitmap = null;
            InputStream in = null;
            try {
                in = new URL(urldisplay).openStream();
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            } finally {
                // The stream is closed whether decoding succeeded or threw; a failure while
                // closing is ignored.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            return CCommon.scaleDown(getActivity(), bitmap, true);
        }

        protected void onPostExecute(Bitmap result) {
            // A null result keeps whatever image the view already shows.
            if(result != null)
                bmImage.setImageBitmap(result);
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

}
