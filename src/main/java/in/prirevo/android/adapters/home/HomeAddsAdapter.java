/*
 * Lists shopping offers in a RecyclerView. Each row shows a product's title and brand, its
 * discount, its offer price and its main price struck through, with prices in rupees. The first
 * product image is loaded by Glide. Views are bound through ButterKnife in the holder's
 * constructor, which fills the @BindView fields through the companion MyViewHolder binding class.
 * Tapping the buy-now label opens the product's redirect URL with an ACTION_VIEW intent.
 */
package in.prirevo.android.adapters.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.models.home.adds.Product;

import java.util.ArrayList;

public class HomeAddsAdapter extends RecyclerView.Adapter<HomeAddsAdapter.MyViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ArrayList<Product> addsList;

    public HomeAddsAdapter(Context mContext, ArrayList<Product> addsList) {
        this.mContext = mContext;
        this.addsList = addsList;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_home_adds_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.textDesName.setText(addsList.get(position).getTitle());

        // The discount is shown as given with " Off" appended; for example "20%" becomes "20%
        // Off".
        holder.textPercentOff.setText(addsList.get(position).getDiscount() + " Off");
        // Prices get a "₹" prefix, so an offer price of 499 is shown as "₹499".
        holder.textAddPrice.setText("₹" + addsList.get(position).getOfferPrice());
        holder.textAddPriceFalse.setText("₹" + addsList.get(position).getMainPrice());
        // The main price is greyed and struck through so it reads as the price before the
        // discount.
        holder.textAddPriceFalse.setTextColor(Color.parseColor("#B9B9B9"));
        // OR-ing adds the strike-through flag while keeping the view's other paint flags, and
        // every bind sets it.
        holder.textAddPriceFalse.setPaintFlags(holder.textAddPriceFalse.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        holder.addName.setText(addsList.get(position).getBrand());
        holder.addBynow.setText(R.string.bynow);

        // Only the first image is used. If the load fails, the collection placeholder image is
        // shown instead.
        Glide.with(mContext)
                .load(addsList.get(position).getImages().get(0).getLarge())
                .centerCrop()
                .error(R.drawable.collection_temp_image)
                .into(holder.imgAddsBackground);

        // A new listener is set on every bind, replacing the listener left from the row this
        // holder showed before.
        holder.addBynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // This reads the product at the position captured at bind time.
                intent.setData(Uri.parse(addsList.get(position).getAmazonRedirectUrl()));
                mContext.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return addsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add_background_img)
        public ImageView imgAddsBackground;
        @BindView(R.id.text_add_name)
        public TextView textDesName;
        @BindView(R.id.text_add_percent_off)
        public TextView textPercentOff;
        @BindView(R.id.text_add_price)
        public TextView textAddPrice;
        @BindView(R.id.text_add_price_false)
        public TextView textAddPriceFalse;
        @BindView(R.id.item_add_name)
        public TextView addName;
        @BindView(R.id.text_add_bynow)
        public TextView addBynow;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
