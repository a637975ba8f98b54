/*
 * Viewer for three related PNG assets (cara.png, cara2.png, cara3.png), shown with a banner ad, a
 * zoom label, and a spinner whose selection shows a matching text. Rotate records which image is
 * current and zoomX/zoomY its display size. Each zoom or rotate handler reloads the current asset
 * chosen by Rotate, rescales it to zoomX by zoomY and updates the label. onRotate cycles the three
 * images at the current zoom, while the zoom handlers move the size in fixed steps between 200x356
 * and 950x1686. onCreate sets up the views and ad that every handler and lifecycle method uses.
 */
package com.fentelin.blogspot.muscle;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

public class ventana2C extends Activity {
	private ImageView image1;
	private Bitmap bMap;
	/**
	 * Only "Esqueleto1", "Esqueleto2" and "Esqueleto3" are ever assigned, mapping in that order to
	 * cara.png, cara2.png and cara3.png.
	 */
	private String Rotate="Esqueleto1";
	/**
	 * Target pixel size of the scaled bitmap; 500x888 is the 1x baseline and the label shows
	 * zoomX/500. The steps of 150 and 266 keep nearly the same aspect ratio (888/500 ≈ 1.776,
	 * 266/150 ≈ 1.773).
	 */
	private int zoomX=500,zoomY=888;
	private TextView txtZoom;
	private TextView txtDescripcion;
	/**
	 * Read from ArrayDescripCraneo and indexed by spinner position, so it needs at least as many
	 * entries as ArrayOpCraneo; PosiDescHueso keeps the last position used.
	 */
	private String[] Descripciones;
	private int PosiDescHueso=0;
	/**
	 * Display width in pixels, read once in onCreate to choose the starting zoom.
	 */
	private int ancho=0;
	private AdView adView;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ventana);

		// Create the AdView, add it to the layout and load a request.
		String idAdmob = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"; //AdMob 
		// The banner is built in code and added to layoutAds2; this same adView is paused, resumed
		// and destroyed by the lifecycle overrides below.
		adView = new AdView(this);
		adView.setAdUnitId(idAdmob);
		adView.setAdSize(AdSize.BANNER);
		LinearLayout layout = (LinearLayout)findViewById(R.id.layoutAds2);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		Display display = getWindowManager().getDefaultDisplay();
		ancho = display.getWidth();
		
		
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
				
	    image1 = (ImageView) findViewById(R.id.imageEsquelto);
		
		try {
			// Starts with cara.png to match Rotate's initial value Esqueleto1.
			bMap = getBitmapFromAssets("cara.png");
		} catch (IOException e1) {
			
			e1.printStackTrace();
		}
		// Filtered scale to the 1x size; the unscaled decode stays in bMap.
		Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
	    image1.setImageBitmap(bMapScaled);
	    
	    
	    txtZoom=(TextView)findViewById(R.id.textZoom);
	    
	    txtDescripcion=(TextView)findViewById(R.id.textDescripcion);
	    // Lets a long description scroll inside the TextView's own bounds.
	    txtDescripcion.setMovementMethod( new ScrollingMovementMethod() );
	    
	    txtZoom.setText("1x");
	    
	    
	    
		Spinner spinner = (Spinner) findViewById(R.id.spinnerDefine);

		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
		        R.array.ArrayOpCraneo, android.R.layout.simple_spinner_item);
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinner.setAdapter(adapter);
			
				// The spinner reports its initial selection during layout, after onCreate returns,
				// so Descripciones, assigned just below, is ready by the first callback.
				spinner.setOnItemSelectedListener(new MyOnItemSelectedListener());
							
				Descripciones=getResources().getStringArray(R.array.ArrayDescripCraneo);
	    
	    // On displays 720 px or wider, start one step larger: zoomMas reloads cara.png and shows
	    // it at 650x1154 labelled 1.3x. This call comes last because zoomMas uses image1 and
	    // txtZoom, assigned above.
	    if(ancho>=720){
	    	zoomMas();
	    	
	    }
		
	}
	
	/**
	 * Opens the named asset, decodes it at full size and closes the stream; an IOException from
	 * open goes to the caller, which prints it.
	 */
	public Bitmap getBitmapFromAssets(String filename) throws IOException{
		
	    AssetManager assetManager = getAssets();
	    
	    InputStream istr = assetManager.open(filename);
	    Bitmap bitmap = BitmapFactory.decodeStream(istr);
	    istr.close();
				    
	    
	    return bitmap;
	}
	
	/**
	 * Shares zoomMas with onCreate, so the startup enlargement and the button take the same steps.
	 */
	public void onZoomMas(View botton){
		
		zoomMas();
		
	}
	
	
	
/**================================Zoom=============================*/
	private void zoomMas(){
		
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		
		
		// The image is decoded afresh on each zoom, so scaling starts from the full-size asset and
		// not from an already scaled copy.
		if(Rotate.toString().equals("Esqueleto1")){
			
			try {
				bMap = getBitmapFromAssets("cara.png");
			} catch (IOException e1) {
				
				e1.printStackTrace();
			}
		
			}
		if(Rotate.toString().equals("Esqueleto2")){
			try {
				bMap = getBitmapFromAssets("cara2.png");
			} catch (IOException e1) {

				e1.printStackTrace();
			}
		
			}
		if(Rotate.toString().equals("Esqueleto3")){
			
			try {
				bMap = getBitmapFromAssets("cara3.png");
			} catch (IOException e1) {

				e1.printStackTrace();
			}
		
			}
		
		
		
		//resize image
		
				float scala;
				
				// Grows only while zoomX is below 900: 500→650→800→950, with zoomY
				// 888→1154→1420→1686. At 950 the size stays and the image is just redrawn.
				if(zoomX<900){
					
					zoomX+=150;
					zoomY+=266;
									   
					 
				}
				
				 Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
				 image1.setImageBitmap(bMapScaled);
				 // Width ratio to the 500 baseline, e.g. 800/500 gives "1.6x".
				 scala=(float)zoomX/500;
				 txtZoom.setText(""+scala+"x");
		
	}
	//========================================Zoom menos==============================
	public void onZoomMenos(View botton){
		
		if(Rotate.toString().equals("Esqueleto1")){
			
			try {
				bMap = getBitmapFromAssets("cara.png");
			} catch (IOException e1) {
				
				e1.printStackTrace();
			}
		
			}
		if(Rotate.toString().equals("Esqueleto2")){
			try {
				bMap = getBitmapFromAssets("cara2.png");
			} catch (IOException e1) {

				e1.printStackTrace();
			}
		
			}
		if(Rotate.toString().equals("Esqueleto3")){
			
			try {
				bMap = getBitmapFromAssets("cara3.png");
			} catch (IOException e1) {

				e1.printStackTrace();
			}
		
			}
		
		
		
		//resize image
		
				float scala;
				
				// Shrinks only while zoomX is above 320: 500→350→200 (zoomY 888→622→356), so
				// 200x356, labelled 0.4x, is the smallest. Since every step is 150 from 500, the
				// reachable widths are 200, 350, 500, 650, 800 and 950.
				if(zoomX>320){
					
					zoomX-=150;
					zoomY-=266;
									   
					 
				}
				
				 Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
				 image1.setImageBitmap(bMapScaled);
				 scala=(float)zoomX/500;
				 txtZoom.setText(""+scala+"x");
		
	}
	//========================================Zoom1==============================
	public void onZoomUno(View botton){
		
		if(Rotate.toString().equals("Esqueleto1")){
			
			try {
				bMap = getBitmapFromAssets("cara.png");
			} catch (IOException e1) {
				
				e1.printStackTrace();
			}
		
			}
		if(Rotate.toString().equals("Esqueleto2")){
			try {
				bMap = getBitmapFromAssets("cara2.png");
			} catch (IOException e1) {

				e1.printStackTrace();
			}
		
			}
		if(Rotate.toString().equals("Esqueleto3")){
			
			try {
				bMap = getBitmapFromAssets("cara3.png");
			} catch (IOException e1) {

				e1.printStackTrace();
			}
		
			}
				
		
				// Resets both sides to the baseline; the label is set literally, matching 500/500.
				zoomX=500;
				zoomY=888;
				
				 Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
				 image1.setImageBitmap(bMapScaled);				 
				
				 txtZoom.setText("1x");
		
	}
	
	
	/**========================================Rotar=========================*/
	
	public void onRotate(View botton){
		
		// Cycles Esqueleto1→2→3→1, loads the matching asset and scales it to the current zoomX by
		// zoomY, so rotating keeps the zoom level.
		if(Rotate.equals("Esqueleto1")){
			
			Rotate="Esqueleto2";
			try {
				bMap = getBitmapFromAssets("cara2.png");
			} catch (IOException e1) {
				
				e1.printStackTrace();
			}
			 Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
			 image1.setImageBitmap(bMapScaled);
			 float scala;
			 scala=(float)zoomX/500;
			 txtZoom.setText(""+scala+"x");
		}else{
			if(Rotate.equals("Esqueleto2")){
				
				Rotate="Esqueleto3";
				try {
					bMap = getBitmapFromAssets("cara3.png");
				} catch (IOException e1) {
					
					e1.printStackTrace();
				}
				 Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
				 image1.setImageBitmap(bMapScaled);
				 float scala;
				 scala=(float)zoomX/500;
				 txtZoom.setText(""+scala+"x");
						}else{
				
							if(Rotate.equals("Esqueleto3")){
								
								Rotate="Esqueleto1";
								try {
									bMap = getBitmapFromAssets("cara.png");
									} catch (IOException e1) {
										
										e1.printStackTrace();
									}
									 Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
									 image1.setImageBitmap(bMapScaled);
									 float scala;
									 scala=(float)zoomX/500;
									 txtZoom.setText(""+scala+"x");
										}
									
				}
	   }
	
	}
	
	
	/**================================Hide===========================*/
	
	public void onHide(View botton){
		
		// isShown is true only if the view and all its ancestors are visible; GONE also frees the
		// space the text took in the layout.
		if(txtDescripcion.isShown()){
			
			txtDescripcion.setVisibility(View.GONE);
		}else{
			
			txtDescripcion.setVisibility(View.VISIBLE);
		}
		
	}
	
	
	
	@Override
	public void onPause() {
	// The ad is paused before the activity's own onPause and resumed after onResume, so it is
	// active only while the activity is.
	adView.pause();
	super.onPause();
	}

	@Override
	public void onResume() {
	super.onResume();
	adView.resume();
	}

	@Override
	public void onDestroy() {
	// Releases the banner before the activity is torn down.
	adView.destroy();
	super.onDestroy();
	}
	
	
	//************************************Listener spinner*************************************************
	public class MyOnItemSelectedListener implements OnItemSelectedListener {

		

		

		/**
		 * Makes the text visible again even if onHide had hidden it, then shows the entry at the
		 * selected index.
		 */
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			
			txtDescripcion.setVisibility(View.VISIBLE);
			
			PosiDescHueso=parent.getSelectedItemPosition();
		
			txtDescripcion.setText(""+Descripciones[PosiDescHueso]);
		}

		public void onNothingSelected(AdapterView<?> parent) {
		  }
	}
	

	
}
