/*
 * Binds a list of promoted apps to a RecyclerView. Each cell is inflated from item_app and shows
 * the app's icon, loaded by Picasso, and its name; a tap opens the app's store listing. The list
 * is kept as given and read on every bind and count, so changes to it show only after the adapter
 * is notified.
 */
package app.ui.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppInfo;

import com.quavalor.mobilecallerid.truelocation.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * One cell a promoted app: its icon and name; a tap opens its store page.
 */
public class AppGridAdapter extends RecyclerView.Adapter<AppGridAdapter.Holder> {
    public final Context context;
    public final List<AppInfo> apps;

    public AppGridAdapter(Context context, List<AppInfo> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell to the parent itself; the
        // parent is passed only so item_app's layout params apply.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AppInfo app = apps.get(position);
        // Picasso loads the icon off the main thread and sets it later; a recycled holder's new
        // request takes the place of its old one.
        Picasso.with(context).load(app.iconUrl).into(holder.icon);
        holder.name.setText(app.appName);
        // A new listener is made on every bind and captures this position's app, so a recycled
        // cell never opens the app it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The market: URI opens the store app directly. When no activity can handle
                    // it, the ActivityNotFoundException sends the tap to the store's web page
                    // instead.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName)));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app.packageName)));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.ivIcon);
            name = view.findViewById(R.id.tvName);
        }
    }
}
