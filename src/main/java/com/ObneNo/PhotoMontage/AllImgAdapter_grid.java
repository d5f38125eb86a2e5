/*
 * Feeds a grid with one MediaStore mini thumbnail per entry of a caller-owned list of img objects.
 * The list is held by reference, so the grid shows whatever the caller has put in it. Each cell
 * keeps its ImageView in a Holder stored as the view's tag.
 */
package com.ObneNo.PhotoMontage;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class AllImgAdapter_grid extends BaseAdapter {

	ArrayList<img> photos;
	LayoutInflater inflater = null;
	Holder holder;
	private ArrayList<img> frame_id2;
	Context context;

	public AllImgAdapter_grid(Context c, ArrayList<img> photos) {
		this.photos = photos;
		this.context = c;
		inflater = (LayoutInflater) c
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {
		return photos.size();
	}

	@Override
	public img getItem(int position) {
		return photos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A null convertView means there is no cell to recycle, so one is inflated and its
		// ImageView is cached in the tag; later reuse then skips findViewById.
		if (convertView == null) {
			holder = new Holder();
			convertView = inflater.inflate(R.layout.grid_item, null);
			holder.img = convertView.findViewById(R.id.imageView1);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// A thumbnail is fetched on every call, with getThumb() passed as the original image id,
		// so a recycled cell always gets the image for its new position.
		Bitmap b = MediaStore.Images.Thumbnails.getThumbnail(
				context.getContentResolver(), photos.get(position).getThumb(),
				MediaStore.Images.Thumbnails.MINI_KIND, null);

		holder.img.setImageBitmap(b);
		if (photos.size() == 0) {
			Log.e("size of array", "" + photos.size());
			holder.img.setBackgroundResource(R.drawable.no_image);
		}
		Log.i("ok...", String.valueOf(photos.get(position)));
		return convertView;
	}

	public class Holder {

		ImageView img;

	}
}
