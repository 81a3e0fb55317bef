/*
 * Turns a list of CalculatorHistoryUtil entries into two-line rows whose text uses a typeface and
 * color taken from the default shared preferences. The constructor does all setup once. It unpacks
 * bundled font files from zip assets into the app's files directory when they are absent. It then
 * maps the font preference to a Typeface plus style, and maps the color preference, whose default
 * depends on the package name, to a color resource id. getView applies these stored values to both
 * text views of each row, so a preference change takes effect only in a newly built adapter.
 */
package jp.co.telrerel.calcCore.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import jp.co.telrerel.calcCore.R;
import jp.co.telrerel.calcCore.util.CalculatorHistoryUtil;
import jp.co.telrerel.calcCore.util.Constants;

public class CalculatorHistoryAdapter extends ArrayAdapter {
	
	private LayoutInflater inflater;
	/**
	 * Same list that is handed to the ArrayAdapter superclass and read directly in getView; its
	 * elements must be CalculatorHistoryUtil or the cast there throws.
	 */
	private ArrayList items;
	private Context context;
	
	// 設定値のタイプフェイス（R.string.pref_font）
	private int FONT;
	/**
	 * Codes 0 to 8 are the integers the font preference string is parsed into; any other number
	 * falls to Typeface.DEFAULT in the constructor's switch.
	 */
	private final int FONT_ROBOTO = 0;
	private final int FONT_SERIF = 1;
	private final int FONT_SANS_SERIF = 2;
	private final int FONT_SERIF_BOLD = 3;
	private final int FONT_SERIF_ITALIC = 4;
	private final int FONT_SANS_SERIF_BOLD = 5;
	private final int FONT_SANS_SERIF_ITALIC = 6;
	private final int FONT_ROBOTO_BOLD = 7;
	private final int FONT_ROBOTO_ITALIC = 8;
	
	// 設定値の文字色（R.string.pref_color）
	private int COLOR;
	
	private Typeface typeface;
	/**
	 * Passed with typeface to setTypeface; it stays NORMAL unless a serif or sans-serif bold or
	 * italic code sets it, while the Roboto variants differ by file instead.
	 */
	private int iStyle = Typeface.NORMAL;
	
    /**
     * Runs blocking file I/O on whatever thread builds the adapter; a stored font or color
     * preference that is not a number makes Integer.valueOf throw from here.
     */
    public CalculatorHistoryAdapter(Context con, int resourceId, ArrayList objects) {
        super(con, resourceId, objects);
        this.items = objects;
        inflater = (LayoutInflater)con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        context = con;
        
		// デフォルトSharedPreferencesの読み込み
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		// タイプフェイス設定を読み込み
		FONT = Integer.valueOf(pref.getString(con.getString(R.string.pref_font), String.valueOf(FONT_ROBOTO)));
		
		// Roboto InstallFile
		if (context.getPackageName().equals(Constants.sCalculator)) {
			// For FONT_ROBOTO the package name picks the file: sCalculator gets Roboto-Thin, any
			// other package gets Roboto-Light, and only that one of the two is extracted.
			StringBuilder sbRobotoThinPath = new StringBuilder();
			sbRobotoThinPath.append(context.getFilesDir().toString());
			sbRobotoThinPath.append("/Roboto-Thin.ttf");
			// Extraction runs only when the file is missing, so later adapters skip it; the check
			// uses this fixed name, while the output below takes the zip entry's own name.
			if (!new File(sbRobotoThinPath.toString()).exists()) {
				// Any exception from opening or copying is caught and dropped, and the constructor
				// goes on to font selection either way.
				try {
					InputStream is = context.getResources().getAssets().open("fonts/Roboto-Thin.zip", AssetManager.ACCESS_STREAMING);
					ZipInputStream zis = new ZipInputStream(is);
					// Only the first entry in the zip is read and written.
					ZipEntry ze = zis.getNextEntry();
					if (ze != null) {
						StringBuilder sbFile = new StringBuilder();
						sbFile.append(context.getFilesDir().toString());
						sbFile.append("/");
						sbFile.append(ze.getName());
						// The false argument overwrites rather than appends to an existing file of
						// that name.
						FileOutputStream outputStream=new FileOutputStream(sbFile.toString(), false);
						
						byte[] buffer = new byte[1024];
						int count = 0;
						// read returns -1 at the end of the entry and gives at most 1024 bytes
						// each time; each write takes exactly the count just read, so a short last
						// chunk is not padded.
						while((count=zis.read(buffer, 0, buffer.length)) > -1) {
							outputStream.write(buffer, 0, count);
						}
						
						outputStream.close();
						zis.closeEntry();
					}
					
					zis.close();
				} catch (Exception e) {
				}
			}
		} else {
			// Same extract-if-missing steps, for Roboto-Light.
			StringBuilder sbRobotoLightPath = new StringBuilder();
			sbRobotoLightPath.append(context.getFilesDir().toString());
			sbRobotoLightPath.append("/Roboto-Light.ttf");
			if (!new File(sbRobotoLightPath.toString()).exists()) {
				try {
					InputStream is = context.getResources().getAssets().open("fonts/Roboto-Light.zip", AssetManager.ACCESS_STREAMING);
					ZipInputStream zis = new ZipInputStream(is);
					ZipEntry ze = zis.getNextEntry();
					if (ze != null) {
						StringBuilder sbFile = new StringBuilder();
						sbFile.append(context.getFilesDir().toString());
						sbFile.append("/");
						sbFile.append(ze.getName());
						FileOutputStream outputStream=new FileOutputStream(sbFile.toString(), false);
						
						byte[] buffer = new byte[1024];
						int count = 0;
						while((count=zis.read(buffer, 0, buffer.length)) > -1) {
							outputStream.write(buffer, 0, count);
						}
						
						outputStream.close();
						zis.closeEntry();
					}
					
					zis.close();
				} catch (Exception e) {
				}
			}
		}
		// Same steps for Roboto-Regular, which FONT_ROBOTO_BOLD loads.
		StringBuilder sbRobotoBoldPath = new StringBuilder();
		sbRobotoBoldPath.append(context.getFilesDir().toString());
		sbRobotoBoldPath.append("/Roboto-Regular.ttf");
		if (!new File(sbRobotoBoldPath.toString()).exists()) {
			try {
				InputStream is = context.getResources().getAssets().open("fonts/Roboto-Regular.zip", AssetManager.ACCESS_STREAMING);
				ZipInputStream zis = new ZipInputStream(is);
				ZipEntry ze = zis.getNextEntry();
				if (ze != null) {
					StringBuilder sbFile = new StringBuilder();
					sbFile.append(context.getFilesDir().toString());
					sbFile.append("/");
					sbFile.append(ze.getName());
					FileOutputStream outputStream=new FileOutputStream(sbFile.toString(), false);
					
					byte[] buffer = new byte[1024];
					int count = 0;
					while((count=zis.read(buffer, 0, buffer.length)) > -1) {
						outputStream.write(buffer, 0, count);
					}
					
					outputStream.close();
					zis.closeEntry();
				}
				
				zis.close();
			} catch (Exception e) {
			}
		}
		// Same steps for Roboto-ThinItalic, which FONT_ROBOTO_ITALIC loads.
		StringBuilder sbRobotoItalicPath = new StringBuilder();
		sbRobotoItalicPath.append(context.getFilesDir().toString());
		sbRobotoItalicPath.append("/Roboto-ThinItalic.ttf");
		if (!new File(sbRobotoItalicPath.toString()).exists()) {
			try {
				InputStream is = context.getResources().getAssets().open("fonts/Roboto-ThinItalic.zip", AssetManager.ACCESS_STREAMING);
				ZipInputStream zis = new ZipInputStream(is);
				ZipEntry ze = zis.getNextEntry();
				if (ze != null) {
					StringBuilder sbFile = new StringBuilder();
					sbFile.append(context.getFilesDir().toString());
					sbFile.append("/");
					sbFile.append(ze.getName());
					FileOutputStream outputStream=new FileOutputStream(sbFile.toString(), false);
					
					byte[] buffer = new byte[1024];
					int count = 0;
					while((count=zis.read(buffer, 0, buffer.length)) > -1) {
						outputStream.write(buffer, 0, count);
					}
					
					outputStream.close();
					zis.closeEntry();
				}
				
				zis.close();
			} catch (Exception e) {
			}
		}
		
		// Example: stored "5" parses to FONT_SANS_SERIF_BOLD, which gives Typeface.SANS_SERIF with
		// iStyle BOLD; "7" loads Roboto-Regular.ttf from the files directory and leaves iStyle
		// NORMAL.
		switch (FONT) {
		case FONT_ROBOTO:
			if (context.getPackageName().equals(Constants.sCalculator)) {
				typeface = Typeface.createFromFile(context.getFilesDir().toString() + "/Roboto-Thin.ttf");
			} else {
				typeface = Typeface.createFromFile(context.getFilesDir().toString() + "/Roboto-Light.ttf");
			}
			break;
		case FONT_ROBOTO_BOLD:
			typeface = Typeface.createFromFile(context.getFilesDir().toString() + "/Roboto-Regular.ttf");
			break;
		case FONT_ROBOTO_ITALIC:
			typeface = Typeface.createFromFile(context.getFilesDir().toString() + "/Roboto-ThinItalic.ttf");
			break;
		case FONT_SERIF:
			typeface = Typeface.SERIF;
			break;
		case FONT_SERIF_BOLD:
			typeface = Typeface.SERIF;
			iStyle = Typeface.BOLD;
			break;
		case FONT_SERIF_ITALIC:
			typeface = Typeface.SERIF;
			iStyle = Typeface.ITALIC;
			break;
		case FONT_SANS_SERIF:
			typeface = Typeface.SANS_SERIF;
			break;
		case FONT_SANS_SERIF_BOLD:
			typeface = Typeface.SANS_SERIF;
			iStyle = Typeface.BOLD;
			break;
		case FONT_SANS_SERIF_ITALIC:
			typeface = Typeface.SANS_SERIF;
			iStyle = Typeface.ITALIC;
			break;
		default:
			typeface = Typeface.DEFAULT;
			break;
		}
		
		// This is a preference code for the switch below, not a color or resource id, and it is
		// used only when no color is stored; packages that are not listed get 0.
		int iDefaultColor;
		if (context.getPackageName().equals(Constants.sCalculator)) {
			iDefaultColor = 0;
		} else if (context.getPackageName().equals(Constants.sKumamonCalc)) {
			iDefaultColor = 1;
		} else if (context.getPackageName().equals(Constants.sLululoloCalc)) {
			iDefaultColor = 2;
		} else if (context.getPackageName().equals(Constants.sFunassyCalc)) {
			iDefaultColor = 3;
		} else if (context.getPackageName().equals(Constants.sMouseCalc)) {
			iDefaultColor = 11;
		} else if (context.getPackageName().equals(Constants.sNopponCalc)) {
			iDefaultColor = 17;
		} else if (context.getPackageName().equals(Constants.sPandaCalc)) {
			iDefaultColor = 15;
		} else if (context.getPackageName().equals(Constants.sEggCalc)) {
			iDefaultColor = 13;
		} else if (context.getPackageName().equals(Constants.sNikoCalc)) {
			iDefaultColor = 10;
		} else if (context.getPackageName().equals(Constants.sAwakumaCalc)) {
			iDefaultColor = 12;
		} else if (context.getPackageName().equals(Constants.sRakkoCalc)) {
			iDefaultColor = 2;
		} else {
			iDefaultColor = 0;
		}
		// 文字色を読み込み
		COLOR = Integer.valueOf(pref.getString(con.getString(R.string.pref_color), String.valueOf(iDefaultColor)));
		// 設定値を色リソースIDに変換（該当なしは0）
		switch (COLOR) {
		// Replaces COLOR's preference code with an R.color id. Codes 7 to 13 map like 0 to 6, 14
		// and 15 map to brown, 16 and 17 to pink, and 18 and 19 to orange. For example, a package
		// equal to sMouseCalc with nothing stored defaults to 11 and so gets
		// label_font_color_blue.
		case 7:
			COLOR = R.color.label_font_color_dark;
			break;
		case 8:
			COLOR = R.color.label_font_color_light;
			break;
		case 9:
			COLOR = R.color.label_font_color_red;
			break;
		case 10:
			COLOR = R.color.label_font_color_yellow;
			break;
		case 11:
			COLOR = R.color.label_font_color_blue;
			break;
		case 12:
			COLOR = R.color.label_font_color_green;
			break;
		case 13:
			COLOR = R.color.label_font_color_purpure;
			break;
		case 14:
			COLOR = R.color.label_font_color_brown;
			break;
		case 15:
			COLOR = R.color.label_font_color_brown;
			break;
		case 16:
			COLOR = R.color.label_font_color_pink;
			break;
		case 17:
			COLOR = R.color.label_font_color_pink;
			break;
		case 18:
			COLOR = R.color.label_font_color_orange;
			break;
		case 19:
			COLOR = R.color.label_font_color_orange;
			break;
		case 0:
			COLOR = R.color.label_font_color_dark;
			break;
		case 1:
			COLOR = R.color.label_font_color_light;
			break;
		case 2:
			COLOR = R.color.label_font_color_red;
			break;
		case 3:
			COLOR = R.color.label_font_color_yellow;
			break;
		case 4:
			COLOR = R.color.label_font_color_blue;
			break;
		case 5:
			COLOR = R.color.label_font_color_green;
			break;
		case 6:
			COLOR = R.color.label_font_color_purpure;
			break;
		default:
			COLOR = 0;
			break;
		}
    }

    /**
     * Reuses convertView when one is given, or else inflates the row layout with no parent. It
     * then fills text1 and text2 from the item at position, using the typeface, style and color
     * fixed by the constructor.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
        	view = inflater.inflate(R.layout.simple_list_item_2_original, null);
        }
        CalculatorHistoryUtil item = (CalculatorHistoryUtil)items.get(position);
        // For a null item the view is returned unchanged, so a recycled row keeps the text it last
        // showed.
        if (item != null) {
        	
            TextView view1 = (TextView)view.findViewById(R.id.text1);
            if(view1 != null){
            	view1.setText(item.getTxtVal1());
            }
    		view1.setTypeface(typeface, iStyle);
    		// Looks up COLOR's string value on each bind and parses it here, so that value must be
    		// in a form Color.parseColor accepts, such as "#RRGGBB".
    		view1.setTextColor(Color.parseColor(context.getString(COLOR)));
            
            TextView view2 = (TextView)view.findViewById(R.id.text2);
            if(view2 != null){
            	view2.setText(item.getTxtVal2());
            }
    		view2.setTypeface(typeface, iStyle);
    		view2.setTextColor(Color.parseColor(context.getString(COLOR)));
        }
        return view;
    }
}
