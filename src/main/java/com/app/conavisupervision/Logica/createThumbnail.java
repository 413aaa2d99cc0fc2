/*
 * Extracts one frame from the media at the given URI string as a thumbnail bitmap, returning null
 * when the source can't be opened or no frame comes back.
 */
package com.app.conavisupervision.Logica;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

public class createThumbnail {
    /**
     * Asks for the sync frame closest to 1000 microseconds. Errors are printed and swallowed, and
     * the finally block releases the retriever whether extraction worked or not.
     */
    public static Bitmap createThumbnail(final Activity activity, final String sS) {
        Bitmap bitmap = null;
        MediaMetadataRetriever MMR = null;
        try {
            MMR = new MediaMetadataRetriever();
            MMR.setDataSource(activity, Uri.parse(sS));
            bitmap = MMR.getFrameAtTime(1000,  MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        }
        catch(Exception e){
            e.printStackTrace();
        }
        finally {
            if (MMR != null) {
                try {
                    MMR.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }
}
