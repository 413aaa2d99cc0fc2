/*
 * Converts images between base64 text, byte arrays, Bitmaps and JPEG files. Image and
 * resizeBase64Image work on base64 strings, makeBitmap reads a named file from a fixed Pictures
 * directory, and ImagenBase64 encodes a Bitmap. saveBitmap writes a Bitmap as a JPEG whose name
 * starts with firma_ and returns only that file name.
 */
package com.app.conavisupervision.Logica;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CsImagen {
    Bitmap pic;

    public byte[] Image(String img){
        byte[] ImageInBytes;
        String cc;
        // Only this exact JPEG data-URL prefix is removed, and text without it is decoded as is.
        cc = img.replace("data:image/jpeg;base64,","");

        ImageInBytes = Base64.decode(cc.getBytes(), Base64.DEFAULT);
        cc=null;
        return ImageInBytes;
    }

    public String resizeBase64Image(String base64image){
        try {
            byte [] encodeByte = Base64.decode(base64image.getBytes(), Base64.DEFAULT);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPurgeable = true;
            Bitmap image = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length, options);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Images no larger than 400 pixels on each side come back as the original string.
            // Larger ones are halved with integer division, so 1001x600 becomes 500x300, then
            // re-encoded as JPEG at quality 50 and returned without line breaks.
            if(image.getHeight() <= 400 && image.getWidth() <= 400){
                image.compress(Bitmap.CompressFormat.JPEG, 50, baos);
            }
            else{
                // Imágenes grandes se reducen a la mitad
                Bitmap nuevaImagen = Bitmap.createScaledBitmap(image, image.getWidth() / 2, image.getHeight() / 2, false);
                nuevaImagen.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                byte[] b = baos.toByteArray();
                System.gc();
                return Base64.encodeToString(b, Base64.NO_WRAP);
            }
            return base64image;
        } catch (Exception e) {
            // Any failure yields an empty string, including undecodable data, where
            // decodeByteArray returns null and getHeight then throws.
            return "";
        }
    }

    public Bitmap makeBitmap(String fileName) {
        File file = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/",fileName);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // decodeFile returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    public String ImagenBase64(Bitmap imagen){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        imagen.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte [] b=baos.toByteArray();
        // DEFAULT inserts line breaks in the output, unlike the NO_WRAP encoding in
        // resizeBase64Image.
        return Base64.encodeToString(b, Base64.DEFAULT);

    }

    public static String saveBitmap(Bitmap bitmap, Context context, String file_name) {
        File extBaseDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(extBaseDir.toString() + "/" + "firma_"+file_name + ".jpg");
        try {
            file.createNewFile();
        } catch (IOException e) {}
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(file);
        } catch (FileNotFoundException e) {}
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

        try {
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Only the file name is returned, not its directory, and it matches the name written
        // above.
        file_name = "firma_"+file_name + ".jpg";
        return file_name;
    }

}
