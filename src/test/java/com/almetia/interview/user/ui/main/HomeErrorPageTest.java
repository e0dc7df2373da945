/*
 * Runs home and login against a port where nothing listens. Before any case, the shared backend is
 * closed, a free port is found by briefly binding port 0, and the app is pointed at it through the
 * app.backend system property. One case waits for the home error page, starts a backend on that
 * port and taps the page to reload; the other closes the backend again and checks the login
 * failure toasts.
 */
package com.almetia.interview.user.ui.main;

import static com.almetia.interview.user.ui.login.AccountJobsTest.later;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interview.user.AppTestCase;
import com.almetia.interview.user.R;
import com.almetia.interview.user.ui.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;

import java.net.ServerSocket;

import backend.Backend;

/**
 * A10 page states: the home list shows the error page while the server can't be reached, and reloads from it;
 * A2/A3: the login screen says so when its requests fail.
 */
public class HomeErrorPageTest extends AppTestCase {
    /**
     * Shared between the setup and the case that later starts a backend on it.
     */
    private static int port;

    @BeforeClass
    public static void pointAtAServerThatIsDown() throws Exception {
        backend.close();
        try (ServerSocket free = new ServerSocket(0)) {
            // try-with-resources closes the socket again, leaving the port free for Backend.start.
            port = free.getLocalPort();
        }
        System.setProperty("app.backend", "http://127.0.0.1:" + port);
    }

    @Test
    public void errorPageReloadsOnceTheServerAnswers() {
        MainActivity home = start(MainActivity.class, null);
        View page = home.getSupportFragmentManager().getFragments().get(0).getView();
        TextView state = page.findViewById(R.id.base_btn);
        waitUntil(() -> "网络异常，点击重新加载".equals(state.getText().toString()) && state.isShown());
        // The new backend listens at the address the app was given, so the retry can reach it.
        backend = Backend.start(port);
        state.performClick();
        RecyclerView list = page.findViewById(R.id.rv_home);
        waitUntil(() -> {
            // Moves the clock 20 ms per poll so delayed loading and layout run; the wait ends when
            // the error view is hidden and ten rows are shown.
            later(20);
            return !state.isShown() && list.getChildCount() == 10;
        });
    }

    @Test
    public void loginScreenSaysWhenItsRequestsFail() {
        backend.close(); // the other case may have started it
        LoginActivity login = loginScreen();
        type(login, R.id.et_login_user, PHONE);
        click(login, R.id.tv_login_validation_code);
        waitUntil(() -> "获取验证码失败".equals(toast()));
        type(login, R.id.et_login_password, "123456");
        click(login, R.id.tv_login);
        waitUntil(() -> "登录失败".equals(toast()));
    }
}
