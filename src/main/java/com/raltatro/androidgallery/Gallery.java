/*
 * Opens the system image picker as soon as the activity is created and, when the user picks an
 * image, looks up the picked file's path through the content resolver. It sends that path as a
 * string to the Unity object AndroidGallery. onCreate starts the pick, and onActivityResult
 * handles the single reply and then finishes the activity.
 */
package com.raltatro.androidgallery;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.unity3d.player.UnityPlayer;

public class Gallery extends Activity
{
    /**
     * Request code passed to startActivityForResult, so that onActivityResult only handles the
     * reply to this pick.
     */
    int PHOTO_GALLERY = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        startActivityForResult(galleryIntent, PHOTO_GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The activity finishes whatever the result, so a cancelled pick closes it too.
        if(resultCode == Activity.RESULT_OK)
        {
            if(requestCode == PHOTO_GALLERY)
            {
                if(data != null)
                {
                    Uri contentURI = data.getData();
                    String[] fileColum = {MediaStore.Images.Media.DATA};

                    // The DATA column holds a file path, so Unity receives a path rather than the
                    // content URI.
                    Cursor cursor = this.getContentResolver().query(contentURI, fileColum,null,null,null);
                    if(cursor != null)
                    {
                        if(cursor.moveToFirst())
                        {
                            int columIndex = cursor.getColumnIndex(fileColum[0]);
                            String imagePath = cursor.getString(columIndex);

                            // Calls method OnImageSelect on game object AndroidGallery; nothing is
                            // sent if the query returns null or the cursor has no rows.
                            UnityPlayer.UnitySendMessage("AndroidGallery", "OnImageSelect", imagePath);
                        }
                        cursor.close();
                    }
                }
            }
        }
        finish();
    }
}
