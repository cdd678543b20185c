/*
 * Reads a text file from the app's assets into one string, line by line.
 */
package app.util2;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {
    /**
     * 取得assets文件夹中的文本文件的内容
     * @param context Activity等上下文，获取assetManager
     * @param fileName 文件名（含后缀名，如 *.text）
     */
    public String readAsset(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)));
            String line;
            while ((line=bf.readLine())!=null){

                // readLine strips line breaks and none are added back, so the lines a and b become
                // ab.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On an IOException the text read so far is returned, which is empty if the file could
            // not be opened.
            e.printStackTrace();
        }
        return  stringBuilder.toString();

    }
}
