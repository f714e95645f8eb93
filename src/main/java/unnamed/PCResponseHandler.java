/*
 * Takes a JSON reply that lists one PC's games. Each game's decoded icon is saved as a PNG file in
 * internal storage and the game is stored in the database under that PC. The game list is then
 * refreshed when the context is a PCActivity. Replies without a result key are ignored, and
 * connection errors are only logged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import de.brilevel.steamremote.activity.PCActivity;
import de.brilevel.steamremote.model.Game;
import de.brilevel.steamremote.model.PC;
import de.brilevel.steamremote.model.PCSQLiteHelper;
import de.brilevel.steamremote.network.data.NetStringHandler;
import de.brilevel.steamremote.network.data.TcpClient$ConnectionError;
import de.brilevel.steamremote.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * A {@link de.brilevel.steamremote.network.data.NetStringHandler} implementation
 *
 */
public class PCResponseHandler extends NetStringHandler {
    final PC pc;
    final Context context;

    public PCResponseHandler(PC pc, Context context) {

        this.pc = pc;
        this.context = context;
    }

    @Override
    public void onResponse(String message) {
        Utils.splitAndLog("PC","Got message: " + message);

        try {
            JSONObject jObj = new JSONObject(message);
            if(jObj.has("result"))
            {
                Log.v("JSON Parser", "got a result");
                JSONArray jArray = jObj.getJSONArray("result");
                // Each entry needs Id, Name, Icon, CommandLineParameters and ExecutablePath; a
                // missing key throws JSONException, which stops the remaining entries while games
                // already written stay saved.
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject object = jArray.getJSONObject(i);
                    String gameid = object.getString("Id");
                    String gamename = object.getString("Name");
                    String gameicon = object.getString("Icon");
                    String commandline = object.getString("CommandLineParameters");
                    String executablepath = object.getString("ExecutablePath");

                    Log.d("PC", gameid + ": " + gamename + " " + executablepath + " " + commandline);

                    // If the bytes are not an image, decodeByteArray returns null.
                    byte[] imageAsBytes = Base64.decode(gameicon, Base64.DEFAULT);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    Bitmap gameImage = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length, opt);

                    // The icon file is named after the game id, e.g. id 440 gives 440.png, and the
                    // Game record stores that same name.
                    String imageName = gameid + ".png";
                    // Ids that would give a name with a directory part are skipped entirely: they
                    // are neither saved to disk nor stored in the database.
                    if (!isPlainFileName(imageName)) {
                        Log.w("PC", "Skipping game with invalid id: " + gameid);
                        continue;
                    }

                    Log.d("PC", "File: " + imageName + " saved: " +
                            Utils.saveImageToInternalStorage(context, gameImage, imageName));

                    PCSQLiteHelper.getInstance(context).createOrUpdateGame(pc.getId(), new Game(gameid, gamename, imageName));
                }
                Log.v("PC", "saving...");
                // Only a PCActivity context triggers a redraw; with any other context the games
                // are saved but nothing is shown.
                if (context instanceof PCActivity) {
                    PCActivity.showGames((PCActivity) context);
                }
            }
        } catch (JSONException e) {
            Log.w("JSON Parser", "Error parsing data "+ e.toString());
        }
    }

    @Override
    public void onError(TcpClient$ConnectionError error) {
        Log.v("PC", "Connection error: " + error);
    }

    private static boolean isPlainFileName(String name) {
        // Accepts the name only if it has no separator and File.getName returns it unchanged.
        return name.indexOf('/') < 0 && name.indexOf('\\') < 0
                && name.equals(new File(name).getName());
    }
}
