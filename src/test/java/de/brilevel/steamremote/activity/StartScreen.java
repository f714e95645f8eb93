package de.brilevel.steamremote.activity;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import companion.CompanionServer;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.model.PC;
import de.brilevel.steamremote.model.PCSQLiteHelper;
import de.brilevel.steamremote.util.AppSettings;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: starts the app's main screen under Robolectric, with the companion stand-in on
 * 127.0.0.1 as its default PC, prints what the screen shows and saves target/start.png.
 * Run with {@code mvn test -Dtest=StartScreen}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void show() throws Exception {
        // Port 0 leaves the choice to the server; getTcpPort gives the port actually in use, which
        // the stored PC then points at.
        CompanionServer server = new CompanionServer("127.0.0.1", 0, 0, new File(CompanionServer.DEFAULT_DATA));
        server.start();
        try {
            // Stored before Start is built so the launch section opens on this PC.
            PCSQLiteHelper.getInstance(RuntimeEnvironment.getApplication()).createOrReplacePC(new PC(-1, "", "Test PC",
                    "0011223344AA", "127.0.0.1", server.getTcpPort(), false, "127.0.0.255", false, 1, 1, "", true,
                    "stand-in-pc-1", 0, 0));
            // Marks the drawer as learned before Start is built and reads that setting.
            AppSettings.setLearnedDrawer(RuntimeEnvironment.getApplication(), true);
            Start activity = Robolectric.buildActivity(Start.class).setup().visible().get();
            // Lets posted layout and loading work finish before the screen is read.
            shadowOf(Looper.getMainLooper()).idle();

            System.out.println("Title: " + activity.getSupportActionBar().getTitle());
            ListView drawer = (ListView) activity.findViewById(R.id.navigation_drawer);
            // Starts at 1 to skip the drawer's header row.
            for (int i = 1; i < drawer.getCount(); i++) {
                System.out.println("Drawer row " + i + ": " + drawer.getItemAtPosition(i));
            }
            TextView status = (TextView) activity.findViewById(R.id.text_start_status);
            System.out.println("Launch section: " + status.getText());
            System.out.println("Companion stand-in on 127.0.0.1:" + server.getTcpPort());

            View root = activity.getWindow().getDecorView();
            // The decor view has a size only because visible() attached and laid out the window.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
