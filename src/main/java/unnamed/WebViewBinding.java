package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

/**
 * View binding for the web view layout.
 */
public final class WebViewBinding implements ViewBinding {

    /**
     * The root view of the layout.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The reference to the back button image.
     */


    @NonNull
    public final ImageView back;

    /**
     * The reference to the progress bar.
     */


    @NonNull
    public final ProgressBar progressBar;

    /**
     * The reference to the title text view.
     */


    @NonNull
    public final TextView titleView;

    /**
     * The reference to the WebView.
     */


    @NonNull
    public final WebView webView;

    private WebViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView back,
                           @NonNull ProgressBar progressBar, @NonNull TextView titleView,
                           @NonNull WebView webView) {
        this.rootView = rootView;
        this.back = back;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds its views to a new {@link WebViewBinding} instance.
     * Optionally attaches the inflated layout to a parent view group.
     *
     * @param inflater The LayoutInflater object used to inflate the layout.
     * @param parent The parent view to which the inflated layout can be attached.
     * @param attachToParent True to attach the inflated layout to the parent view.
     * @return A new {@link WebViewBinding} instance containing the bound views.
     */
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout's views to a new {@link WebViewBinding} instance.
     *
     * @param view The root view of the inflated layout.
     * @return A new {@link WebViewBinding} instance.
     */
    @NonNull
    public static WebViewBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = R.id.back;
            ImageView back = view.findViewById(R.id.back);
            if (back == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = view.findViewById(R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleView = view.findViewById(R.id.title);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webView = view.findViewById(R.id.webview);
            if (webView == null) {
                break missingId;
            }

            return new WebViewBinding((LinearLayoutCompat) view, back, progressBar, titleView,
                                      webView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringHelper.decode("").concat(missingId));
    }

    /**
     * Inflates the layout without a parent and binds its views to a new
     * {@link WebViewBinding} instance.
     *
     * @param inflater The LayoutInflater object used to inflate the layout.
     * @return A new {@link WebViewBinding} instance containing the bound views.
     */
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
