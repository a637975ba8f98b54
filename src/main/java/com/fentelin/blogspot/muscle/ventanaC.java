/*
 * Shows one of three skeleton images from the assets, scaled to a chosen size, with a spinner that
 * picks a bone and shows its description, plus a banner ad. Rotate holds which image is current
 * and zoomX and zoomY hold the target size. Each zoom and rotate handler reloads the asset for the
 * current Rotate value, rescales it to zoomX by zoomY and writes zoomX/500 as the zoom label.
 * onCreate wires the views, the ad and the spinner, and the pause, resume and destroy callbacks
 * pass the lifecycle on to the ad view.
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

//Categoria C del menu, muestra los huesos del cuerpo humano
public class ventanaC extends Activity{
	/**
	 * Indexed by spinner position, so R.array.ArrayDescrip needs at least as many entries as
	 * R.array.ArrayOpEsqueleto.
	 */
	private String[] Descripciones;
	private Bitmap bMap;
	private ImageView image1;	
	private TextView txtZoom;
	private TextView txtDescripcion;
	/**
	 * Cycles Esqueleto1, Esqueleto2, Esqueleto3 in onRotate, and maps to dorso.png, dorso2.png and
	 * dorso3.png in every handler.
	 */
	private String Rotate = "Esqueleto1";
	private AdView adView;
	/**
	 * Steps of 150 by 266 keep roughly the 500:888 ratio; zoomX moves between 200 and 950, so
	 * zoomY moves between 356 and 1686.
	 */
	private int zoomX=500;
	private int zoomY=888;
	private int PosiDescHueso = 0;
	/**
	 * Screen width in pixels, read once and compared with 720 at the end of onCreate.
	 */
	private int ancho = 0;
	
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	   
        setContentView(R.layout.ventana);  
        
        String idAdmob ="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
      
        //Crear adView (admob)
        adView = new AdView(this);
        adView.setAdUnitId(idAdmob);
        adView.setAdSize(AdSize.BANNER);       
        // The banner goes into layoutAds2 of the ventana layout, so this must run after
        // setContentView.
        LinearLayout layout = (LinearLayout) findViewById(R.id.layoutAds2);
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest); 
        
        //Determino el tamaño de la pantalla, si es muy grande hara zoom +
		Display display = getWindowManager().getDefaultDisplay();			
		ancho = display.getWidth();
		BitmapFactory.Options options = new BitmapFactory.Options();          
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
             
        image1  =(ImageView)findViewById(R.id.imageEsquelto);
        
        try {
			bMap = getBitmapFromAssets("dorso.png");
		} catch (IOException e) {				
			e.printStackTrace();
		}       
        
        //Imagen de esqueleto escalada a 500x888
        Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
        image1.setImageBitmap(bMapScaled);
              
        txtZoom=(TextView)findViewById(R.id.textZoom);
        txtDescripcion =(TextView)findViewById(R.id.textDescripcion);
        // Lets descriptions longer than the view scroll inside the TextView.
        txtDescripcion.setMovementMethod(new ScrollingMovementMethod());
        // Matches the starting zoomX of 500, since 500/500 is 1.
        txtZoom.setText("1x");
     
        //Spinner para seleccionar el hueso del cuerpo humano
        Spinner spinner = (Spinner) findViewById(R.id.spinnerDefine);
        
        //R.array.ArrayOpEsqueleto, esta la lista de los huesos-----        
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,                    
                R.array.ArrayOpEsqueleto, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The listener reads Descripciones, which is assigned just below; the spinner delivers its
        // selection after onCreate returns, so the array is set by then.
        spinner.setOnItemSelectedListener(new MyOnItemSelectedListener());
        
        //R.array.ArrayDescrip, esta la Descripcion de los Huesos
        Descripciones =getResources().getStringArray(R.array.ArrayDescrip);
        
        // Wide screens start one step larger: zoomX becomes 650, zoomY 1154, and the label reads
        // 1.3x.
        if(ancho>=720)
        {
        	zoomMas();
        }
	}
	
	//---Metodo para crear Bitmap desde Assets
	 public Bitmap getBitmapFromAssets(String filename) throws IOException {
	        // Decodes the whole asset at full size; an IOException from open reaches the caller.
	        AssetManager assetManager = getAssets();	        
	        InputStream istr = assetManager.open(filename);
	        Bitmap bitmap = BitmapFactory.decodeStream(istr);
	        // The stream is closed only after decoding has read it.
	        istr.close();

	        return bitmap;
	    }		
	 
	//--Metodos on click para interaccion con el usuario
	public void onZoomMas(View botton)
	{				
			// The button handler and onCreate share this one zoom step.
			zoomMas();		
	}
	
	private void zoomMas()
	{
		BitmapFactory.Options options = new BitmapFactory.Options();          
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        
		// The image is reloaded from the asset on each step, so scaling always starts from the
		// full image and not from an earlier scaled copy.
		if (Rotate.toString().equals("Esqueleto1")) 
		   {			    	
		   	try {
		   	 bMap = getBitmapFromAssets("dorso.png"); 
			} catch (IOException e) {				
				e.printStackTrace();
			}			    
		   }
		   if (Rotate.toString().equals("Esqueleto2"))
		   {
			   try {
				 	 bMap = getBitmapFromAssets("dorso2.png");
				} catch (IOException e) {			 			
					e.printStackTrace();
				}		   
		   }
		   if (Rotate.toString().equals("Esqueleto3")) 
		   {
			   try {
				 	 bMap = getBitmapFromAssets("dorso3.png");
				} catch (IOException e) {				
					e.printStackTrace();
				}		   
		   }	
		   
		    // From 500 it goes 650, 800, 950; at 950 the test fails and the size stays, so the
		    // largest label is 1.9x.
		    if (zoomX<900)
		    {
		    	zoomX =zoomX+150;
		    	zoomY =zoomY+266;
		    }	   
		       
			 Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
		     image1.setImageBitmap(bMapScaled);
		     // Float division keeps the fraction, so 800 gives 1.6x and not 1.
		     float scala  =zoomX/500f;		
		     txtZoom.setText(scala+"x");	
	}
	
	public void onZoomMenos(View botton)
	{     
		   if (Rotate.toString().equals("Esqueleto1")) 
		   {			    	
		   	try {
		   	 bMap = getBitmapFromAssets("dorso.png"); 
			} catch (IOException e) {				
				e.printStackTrace();
			}			    
		   }
		   if (Rotate.toString().equals("Esqueleto2"))
		   {
			   try {
				 	 bMap = getBitmapFromAssets("dorso2.png");
				} catch (IOException e) {			 			
					e.printStackTrace();
				}		   
		   }
		   if (Rotate.toString().equals("Esqueleto3")) 
		   {
			   try {
				 	 bMap = getBitmapFromAssets("dorso3.png");
				} catch (IOException e) {				
					e.printStackTrace();
				}		   
		   }	
		
		  	    
	     // From 500 it goes 350, then 200; at 200 the test fails, so the smallest label is 0.4x.
	     if (zoomX>320)
	     {
	    	zoomX =zoomX-150;
	     	zoomY =zoomY-266;
	     }	   
		
	     Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
	     image1.setImageBitmap(bMapScaled);
	     float scala  =zoomX/500f;		
		 txtZoom.setText(scala+"x");	
	}
	
	public void onZoomUno(View botton)
	{	  
		   if (Rotate.toString().equals("Esqueleto1")) 
		   {			    	
		   	try {
		   	 bMap = getBitmapFromAssets("dorso.png"); 
			} catch (IOException e) {				
				e.printStackTrace();
			}			    
		   }
		   if (Rotate.toString().equals("Esqueleto2"))
		   {
			   try {
				 	 bMap = getBitmapFromAssets("dorso2.png");
				} catch (IOException e) {			 			
					e.printStackTrace();
				}		   
		   }
		   if (Rotate.toString().equals("Esqueleto3")) 
		   {
			   try {
				 	 bMap = getBitmapFromAssets("dorso3.png");
				} catch (IOException e) {				
					e.printStackTrace();
				}		   
		   }	
		
		  	    
	     
    	    // Back to the same base size as onCreate, so the label can be written directly as 1x.
    	    zoomX =500;
    		zoomY =888;
     	
		   Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
		   image1.setImageBitmap(bMapScaled);
		   
		   txtZoom.setText("1x");
		
	}
	
	public void onRotate(View botton)
	{
	    // Only the image changes; the current zoomX and zoomY are kept for the new view.
	    if (Rotate.equals("Esqueleto1")) 
	    {
	    	Rotate = "Esqueleto2";    	

	    	try {
	    	 bMap = getBitmapFromAssets("dorso2.png"); 
			} catch (IOException e) {				
				e.printStackTrace();
			}
	    	
	     	Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
	    	image1.setImageBitmap(bMapScaled);
	    	
	    	// Converting to float before dividing makes 650 read as 1.3x rather than 1x.
	    	float scala = zoomX;
	    	scala =scala/500f;
	    	txtZoom.setText(scala+"x");
	    	
	    }else if (Rotate.equals("Esqueleto2"))
	    {    	
	    	Rotate = "Esqueleto3";
	    	
	    	
	    	try {
	    	 bMap = getBitmapFromAssets("dorso3.png"); 
			} catch (IOException e) {				
				e.printStackTrace();
			}
	    	
	     	Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
	    	image1.setImageBitmap(bMapScaled);
	    	
	    	float scala = zoomX;
	    	scala =scala/500f;
	    	txtZoom.setText(scala+"x");
	    	
	    }else if (Rotate.equals("Esqueleto3"))
	    {    	
	    	Rotate = "Esqueleto1"; 	    	
	    	
	    	try {
	    	 bMap = getBitmapFromAssets("dorso.png"); 
			} catch (IOException e) {				
				e.printStackTrace();
			}
	    	
	     	Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
	    	image1.setImageBitmap(bMapScaled);
	    	
	    	float scala = zoomX;
	    	scala =scala/500f;
	    	txtZoom.setText(scala+"x");
	    	
	    } 
	}
	
	public void onHide(View botton)
	{
		// Toggles between shown and GONE, and GONE also gives the space back to the rest of the
		// layout.
		if(txtDescripcion.isShown())
		{
			txtDescripcion.setVisibility(View.GONE);
		}
		else
	    {
			txtDescripcion.setVisibility(View.VISIBLE);
	    }
		
	}
	
	//---Metodos para la interfaz de seleccion del hueso------------------------------
	//---Metodo para obtener la seleccion del hueso y mostrar su descripcion----------
	  public class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener 
	    {
	        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) 
	        {	        	               
	          
	        	// Picking a bone shows the description again even if onHide had hidden it.
	        	txtDescripcion.setVisibility(View.VISIBLE);
	        	   
	        	// Same value as pos, used directly as the index into Descripciones.
	        	PosiDescHueso = parent.getSelectedItemPosition();    
	                
	        	txtDescripcion.setText(""+Descripciones[PosiDescHueso]);	           
	        }     
	    
	        /**
	         * Nothing changes when the selection is cleared, so the last description stays on
	         * screen.
	         */
	        public void onNothingSelected(AdapterView<?> parent) 
	        {
	        }
	    }
	
	  
	//--Metodos OnPause, OnResume y OnDestroy de la aplicación, para controlar
	//--el adView, asi como los recursos y memoria----------------------------------
	@Override
	public void onPause() 
	{
	  // The ad pauses before the activity does, and resumes only after super.onResume.
	  adView.pause();
	  super.onPause();
	}
	
	@Override
	public void onResume() 
	{
	    super.onResume();
	    adView.resume();
	}
	
	@Override
	public void onDestroy() 
	{
	  // The ad view is released before the activity finishes its own teardown.
	  adView.destroy();
	  super.onDestroy();
	}
	
}
