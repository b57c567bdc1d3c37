/*
 * Creates image files in the app's external pictures folder and later deletes that folder
 * recursively.
 */
package com.quadator.askadoubt.helper

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.IOException

/**
 * If getExternalFilesDir returns null, createTempFile falls back to the system temp directory.
 */
fun Context.createFileInPicturesDirectory(): File = File.createTempFile(
    FILE_PREFIX, /* prefix */
    FILE_SUFFIX, /* suffix */
    this.getExternalFilesDir(Environment.DIRECTORY_PICTURES) /* directory */
) .apply {
    if (!exists()) {
        mkdirs()
    }
}
/**
 * Deletes children depth first; the result reflects only the deletion of this file or folder
 * itself.
 */
fun File.deleteTempFiles(): Boolean {
    if(isDirectory){
        val file = listFiles()
        file?.let {
            for (f in it){
                if(f.isDirectory)
                    f.deleteTempFiles()
                else
                    f.delete()
            }
        }
    }
    return delete()
}

/**
 * Removes the pictures folder itself as well; any IOException is swallowed.
 */
fun Context.deleteDoubtTempFiles()
{
    try {
        val filesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if(filesDir?.exists() == true){
            filesDir.deleteTempFiles()
        }
    }catch (e: IOException){
        // cleanup is best effort
    }

}
