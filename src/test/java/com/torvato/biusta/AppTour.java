package com.torvato.biusta;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvato.biusta.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

/**
 * The start (README "Start"), not a test: surefire's default names leave it out of `mvn test`.
 * It starts the app from its launcher against the stand-in backend, follows the screens the app
 * opens through a short walk a user would take, and for each screen prints its visible texts and
 * saves a PNG under target/tour/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class AppTour extends BackendTest {

    private int screen;

    @Test
    public void tour() throws Exception {
        // A seeded account with a painting demand that a craftsman has given a quotation for.
        String token = server.addUser("ayse@example.com", "secret12", "Ayşe Demir", "5321112233", true);
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "v1.0/0/demand/add"))
                .POST(HttpRequest.BodyPublishers.ofString("{\"token\":\"" + token + "\",\"data\":{\"type\":0,"
                        + "\"flatType\":2,\"area\":120,\"effectArea\":2,\"withEffect\":true,\"priceContainsMaterials\":true,"
                        + "\"jobDate\":1,\"comment\":\"Salon ve iki oda boyanacak.\",\"photos\":[],\"address\":{\"title\":\"Ev\","
                        + "\"lat\":40.99,\"lon\":29.03,\"cityId\":34,\"districtId\":3423,\"open\":\"Moda Cd. No:5\"}}}")).build(),
                HttpResponse.BodyHandlers.ofString());
        server.addQuotation(server.lastDemandId("ayse@example.com"), 2, 4500, "Malzeme dahil, üç günde biter.");

        Activity a = show(Robolectric.buildActivity(SplashActivity.class).setup().get());
        a = follow(a);                                                 // first run: the tutorial
        a.findViewById(R.id.skipTutorialTv).performClick();
        a = follow(a);                                                 // login
        ((EditText) a.findViewById(R.id.mailEditText)).setText("ayse@example.com");
        ((EditText) a.findViewById(R.id.passEditText)).setText("secret12");
        a.findViewById(R.id.loginButton).performClick();
        a = follow(a);                                                 // main: the demand, the offer's card
        a.findViewById(R.id.activityMainCardStackView).performClick();
        a = follow(a);                                                 // the demand's offers
        ((RecyclerView) a.findViewById(R.id.workOfferRecyclerview)).getChildAt(0).performClick();
        follow(a);                                                     // the craftsman's offer
    }

    /** Waits for the activity that `from` starts, starts it and shows it. */
    private Activity follow(Activity from) throws Exception {
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return show(Robolectric.buildActivity(type, intent).setup().get());
    }

    /** Lets the screen load and animate, prints its visible texts and saves it as a PNG. */
    private Activity show(Activity a) throws Exception {
        for (int i = 0; i < 30; i++) {                                 // 3 s: server answers, animations
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        String name = String.format("%02d-%s", ++screen, a.getClass().getSimpleName());
        System.out.println("== " + name);
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/tour/" + name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return a;
    }

    private static void print(View v) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence text = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (text != null && text.length() > 0) System.out.println("  " + text.toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
