/*
 * Full-screen dialog that lists token records in a RecyclerView and dismisses itself when its
 * close button is tapped. The binding, close button and recycler view are created lazily, and both
 * view providers read from the binding, so the first access to either builds it. onCreate lays out
 * the window, wires the listener and installs the adapter. Each time the window gains focus, the
 * repository's cached records are fetched through AppExecutor.execute and handed to
 * AppExecutor.runOnMain, which replaces the adapter's items and refreshes the whole list.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeza.reaspaesea.deaspaata.deaspab.TokenRepository;

import java.util.List;

public final class ItemListDialog extends SafeDialog implements View.OnClickListener {

    private final kotlin.Lazy binding$delegate;

    /**
     * Stays null until onCreate assigns it; onCreate and submitItems throw an
     * uninitialized-property exception if they find it unset.
     */
    private TokenRecordAdapter adapter;

    private final kotlin.Lazy closeButton$delegate;

    private final kotlin.Lazy recyclerView$delegate;

    public ItemListDialog(Context context) {
        super(context, com.easy.money.rewards.game.R.style.transparent_dialog);
        Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
        this.binding$delegate = kotlin.LazyKt.lazy(new ListScreenBindingInitializer(context));
        this.closeButton$delegate = kotlin.LazyKt.lazy(new ImageViewProvider());
        this.recyclerView$delegate = kotlin.LazyKt.lazy(new RecyclerViewProvider());
    }

    /**
     * Lazily resolves the close button from the binding and fails fast if the binding holds no
     * view there.
     */
    private final class ImageViewProvider extends Lambda<ImageView> implements ResultSupplier<ImageView> {
        ImageViewProvider() {
            super(0);
        }

        @Override
        public final ImageView get() {
            ImageView view = getBinding().closeButton;
            Preconditions2.checkNotNullExpressionValue(view, StringHelper.decode(""));
            return view;
        }
    }

    /**
     * Same pattern as ImageViewProvider, returning the binding's recycler view.
     */
    private final class RecyclerViewProvider extends Lambda<RecyclerView> implements ResultSupplier<RecyclerView> {
        RecyclerViewProvider() {
            super(0);
        }

        @Override
        public final RecyclerView get() {
            RecyclerView view = getBinding().recyclerView;
            Preconditions2.checkNotNullExpressionValue(view, StringHelper.decode(""));
            return view;
        }
    }

    private final ListScreenBinding getBinding() {
        return (ListScreenBinding) binding$delegate.getValue();
    }

    private final ImageView getCloseButton() {
        return (ImageView) closeButton$delegate.getValue();
    }

    private final RecyclerView getRecyclerView() {
        return (RecyclerView) recyclerView$delegate.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Accessing the binding here builds it through its lazy delegate before any view provider
        // asks for it.
        setContentView(getBinding().getRoot());
        Window window = getWindow();
        Preconditions2.checkNotNull(window);
        window.setGravity(Gravity.CENTER);
        Window window2 = getWindow();
        Preconditions2.checkNotNull(window2);
        WindowManager.LayoutParams attributes = window2.getAttributes();
        // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
        attributes.width = -1;
        attributes.height = -1;
        Window window3 = getWindow();
        Preconditions2.checkNotNull(window3);
        window3.setAttributes(attributes);
        // The superclass onCreate runs only after the content view and window attributes are in
        // place.
        super.onCreate(savedInstanceState);
        getCloseButton().setOnClickListener(this);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter must exist before focus triggers loadItems, because submitItems reads this
        // field.
        this.adapter = new TokenRecordAdapter();
        RecyclerView view = getRecyclerView();
        TokenRecordAdapter itemAdapter = adapter;
        if (itemAdapter == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
            throw null;
        }
        view.setAdapter(itemAdapter);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Loading runs on every focus gain, so returning to the dialog reloads the list rather
        // than only the first time.
        if (hasFocus) {
            ItemListDialog dialog = this;
            AppExecutor.execute(() -> loadItems(dialog));
        }
    }

    private static final void loadItems(ItemListDialog this$0) {
        Preconditions2.checkNotNullParameter(this$0, StringHelper.decode(""));
        // The read happens inside the AppExecutor.execute task, and its result is passed to
        // runOnMain rather than touched here.
        List list = TokenRepository.INSTANCE.getCachedRecords();
        AppExecutor.runOnMain(() -> submitItems(this$0, list));
    }

    private static final void submitItems(ItemListDialog this$0, List list) {
        Preconditions2.checkNotNullParameter(this$0, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(list, StringHelper.decode(""));
        TokenRecordAdapter itemAdapter = this$0.adapter;
        if (itemAdapter == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
            throw null;
        }
        // The full list is replaced and then notifyDataSetChanged redraws every row; no item-level
        // diff is computed.
        itemAdapter.setItems(list);
        RecyclerView.Adapter adapter = this$0.adapter;
        if (adapter == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
            throw null;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view are ignored; only the close button dismisses.
        if (Preconditions2.areEqual(view, getCloseButton())) {
            dismiss();
        }
    }

}
