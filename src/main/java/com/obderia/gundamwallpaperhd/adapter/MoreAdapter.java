/*
 * Lists other apps, each row showing a name and an image. Tapping a row hands that app's URL to
 * the system as an ACTION_VIEW intent, so whichever app handles the URI opens it. No ad counter or
 * settings are involved; the only state is the list in a static field.
 */
package com.obderia.gundamwallpaperhd.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obderia.gundamwallpaperhd.R;
import com.obderia.gundamwallpaperhd.model.More;

import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Public and static, so every MoreAdapter, and any other class, sees the list from the most
     * recent constructor call.
     */
    public static List<More> webLists;

    public MoreAdapter(List<More> webLists, Context context) {
        this.webLists = webLists;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View viewItem = inflater.inflate(R.layout.list_more, parent, false);
        return new ViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        if (holder1 instanceof ViewHolder) {
            // final so the click listener reads this row's item when the row is tapped.
            final More app = webLists.get(position);
            final ViewHolder holder = (ViewHolder) holder1;


            holder.txtApp.setText(app.getName_app());
            Glide.with(context).load(app.getImage_url()).into(holder.imgUrl);


            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    String url = app.getApp_url();
                    // The URL string is parsed as it is, and its scheme decides which app receives
                    // the view request.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(intent);

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return webLists == null ? 0 : webLists.size();
    }

    public More getItem(int position) {
        // There is no bounds check, so a position outside the list throws
        // IndexOutOfBoundsException.
        return webLists.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        public TextView txtApp;
        public ImageView imgUrl;
        public RelativeLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // The row's views are looked up by the ids txtWall, imgWall and linearLayout from
            // list_more.
            txtApp = itemView.findViewById(R.id.txtWall);
            imgUrl = itemView.findViewById(R.id.imgWall);
            linearLayout = itemView.findViewById(R.id.linearLayout);

        }


    }
}
