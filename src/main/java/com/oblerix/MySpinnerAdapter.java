/*
 * Turns an array of drawable resource IDs into image rows for an adapter view, one row per array
 * element. Each getView call inflates imagelayout, puts images[position] into its spinnerImage
 * view and tags the row with a ViewHolder.
 */
package com.oblerix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

class MySpinnerAdapter extends BaseAdapter {
	   int[] images;
	   /**
	    * Being static, the inflater is shared by all instances and replaced by each new
	    * constructor call.
	    */
	   private static LayoutInflater inflater = null;
	    Activity activity;	
	    
	    
	    public MySpinnerAdapter(Activity context,int[] images) {

	     this.images = images;
	     activity=context;		
	     inflater = (LayoutInflater)activity.
	     getSystemService(Context.LAYOUT_INFLATER_SERVICE);


	    }


	    @Override
	    public int getCount() {
	        // Positions passed to getView therefore run from 0 to images.length - 1.
	        return images.length;
	    }


	    @Override
	    public Object getItem(int position) {
	        return null;
	    }


	    @Override
	    public long getItemId(int position) {
	        return 0;
	    }


	@SuppressLint("InflateParams")
	     public View getView (int position, View convertView, ViewGroup parent) {
	 
	       
	      // With attachToRoot false, the row's layout params resolve against the parent without
	      // adding the row to it.
	      final View itemView = inflater.inflate( R.layout.imagelayout,parent, false);
	  
	      final ViewHolder holder = new ViewHolder();
	      
          	      
	    // Any failure here is swallowed, so the row is still returned, just without its image.
	    try { holder.image = itemView.findViewById(R.id.spinnerImage);
	        holder.image.setImageResource(images[position]);
	    }catch(Exception e){}
	      
	       // The holder lets later code reach the ImageView through getTag without another lookup.
	       itemView.setTag(holder);
	     
	      return itemView;
	     }
	    
	    public static class ViewHolder {
	     public ImageView image;

	    }
	}
