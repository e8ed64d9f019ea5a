package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's activities (under the ad base, BaseAdActivity).
 */
public abstract class AppBaseActivity extends AppCompatActivity {
}
