/*
 * Binds a list of CodeItem to item_code rows. Each Holder looks up tvName and tvCode once, and
 * onBindViewHolder fills them for the item at that position. The list is kept by reference, so
 * changes to it show only after the adapter is notified.
 */
package core.locator.app.main.codes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.mobilecallerid.truelocation.R;

import java.util.List;

/**
 * One row a code: its name and the code, for the STD and the ISD list alike.
 */
public class StdAdapter extends RecyclerView.Adapter<StdAdapter.Holder> {
    public final Context context;
    public final List<CodeItem> items;

    public StdAdapter(Context context, List<CodeItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so that layout params apply.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_code, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(items.get(position).name);
        holder.code.setText(items.get(position).code);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name, code;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tvName);
            code = view.findViewById(R.id.tvCode);
        }
    }
}
