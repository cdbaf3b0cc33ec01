/*
 * Runs the gift shop screen. Gift categories appear in a list and the chosen category's gifts
 * appear in a grid, with every size scaled from a 1280x720 design to the stored screen size.
 * Selection lives in the isSelected flags of the shared category and gift objects:
 * refreshCategoryList must run before refreshGiftGrid, because the grid reads filteredCategories.
 * Gift details then fill the two buy buttons and tag them with the current Item_Gift. A buy click
 * sends an "SGT" JSON event through ConnectionManager to one seat or to "all", after a chip check
 * in offline mode, and then closes the screen.
 */
package com.welritia.indianrummyoffline;

import DataStore.Item_Gift;
import DataStore.Item_GiftCategories;
import DataStore.Table_Info;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * The activity is its own listener for grid and list item clicks, radio-group changes and the back
 * and buy button clicks.
 */
public class Activity_GiftShop extends BaseActivity implements AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener{
	public ImageView selectedItemImage;
	public TextView remainingTimeText, titleText;
	public TextView buy1Line1Text, buy1Line2Text, buy2Line1Text, buy2Line2Text;

	//Animation...
	public Animation clickAnimation;

	/**
	 * Read from the "online" intent extra. When true, both buy paths send the gift without any
	 * chip check.
	 */
	public boolean onlineMode=false;
	public int screenHeight, screenWidth;
	public ChatSession shopHelper;
	public SoundPlayer2 adHelper;
	/**
	 * Replaced in onCreate by the list object held in appState.gameData, so selection flags set
	 * here also change the shared game data.
	 */
	public ArrayList<Item_GiftCategories> categories = new ArrayList<Item_GiftCategories>();

	public GiftGridAdapter giftAdapter;
	/**
	 * Holds the same category objects as categories. Only the list is new, so flag changes made
	 * through either list show up in both.
	 */
	public ArrayList<Item_GiftCategories> filteredCategories = new ArrayList<Item_GiftCategories>();
	public Handler mHandler; 

	//Views...
	public Button backButton;
	public GridView giftGrid;
	public ListView categoryList;
	public RadioGroup typeGroup;
	public LinearLayout buy1Layout, buy2Layout;

	/**
	 * Seat index from the "si" extra. At -1 the buy buttons send nothing and only close the
	 * screen.
	 */
	public int selectedSeatIndex=-1;

	public static final int DEFAULT_INDEX=0;
	public final AppState appState = AppState.getInstance();
	public AppDialog outOfChipsDialog;

	/**
	 * Time of the last accepted click, in SystemClock.elapsedRealtime milliseconds. onClick uses
	 * it to drop clicks that come too fast.
	 */
	public long lastClickTime = 0;

	/**
	 * Finds and resizes the views, fills the buy-for-you label when a seat was given, then selects
	 * the first category and builds the list and grid. It fails if the shared category list is
	 * empty, because it reads index DEFAULT_INDEX directly.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity__gift_shop);

		this.adHelper=SoundPlayer2.getInstance(this);
		shopHelper = new ChatSession(Activity_GiftShop.this);
		screenHeight = appState.screenHeight;
		screenWidth = appState.screenWidth;
		// Both extras must be read before the seat-dependent label and the buy handlers use them.
		selectedSeatIndex = this.getIntent().getIntExtra("si", -1);
		onlineMode = this.getIntent().getBooleanExtra("online", false);
		//Initialization...
		Typeface mFace=appState.typeface;

		this.clickAnimation=AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.button_click);
		this.backButton=(Button)findViewById(R.id.activity_giftshop_backbtn);
		this.titleText=(TextView)findViewById(R.id.activity_giftshop_title);
		this.titleText.setTypeface(mFace);
		this.giftGrid = (GridView)findViewById(R.id.activity_giftshop_gridview);
		// Sizes multiply before dividing so integer truncation happens only once. For example, a
		// 1920-wide screen gives 120*1920/1280 = 180 px columns.
		this.giftGrid.setColumnWidth(screenWidth*120/1280);
		this.categoryList = (ListView)findViewById(R.id.activity_giftshop_category);
		this.typeGroup = (RadioGroup)findViewById(R.id.activity_giftshop_type);
		this.remainingTimeText = (TextView)findViewById(R.id.activity_giftshop_remainingtime);
		this.remainingTimeText.setTypeface(mFace);
		this.selectedItemImage = (ImageView)findViewById(R.id.activity_giftshop_selecteditem);
		this.buy1Line1Text = (TextView)findViewById(R.id.activity_giftshop_buy1line1);
		this.buy1Line1Text.setTypeface(mFace);
		this.buy2Line1Text = (TextView)findViewById(R.id.activity_giftshop_buy2line1);
		this.buy2Line1Text.setTypeface(mFace);
		this.buy1Line2Text = (TextView)findViewById(R.id.activity_giftshop_buy1line2);
		this.buy1Line2Text.setTypeface(mFace);
		this.buy2Line2Text = (TextView)findViewById(R.id.activity_giftshop_buy2line2);
		this.buy2Line2Text.setTypeface(mFace);
		this.buy1Layout = (LinearLayout)findViewById(R.id.activity_giftshop_buy1);
		this.buy2Layout = (LinearLayout)findViewById(R.id.activity_giftshop_buy2);

		//Set Dimentions...
		this.remainingTimeText.setVisibility(View.GONE);
		this.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,screenWidth*40/1280);
		FrameLayout.LayoutParams layParams=(android.widget.FrameLayout.LayoutParams) findViewById(R.id.layout_gift).getLayoutParams();
		layParams.width=900*screenWidth/1280;
		layParams.topMargin=100*screenHeight/720;

		layParams=(android.widget.FrameLayout.LayoutParams) findViewById(R.id.activity_giftshop_type).getLayoutParams();
		layParams.width=620*screenWidth/1280;
		// Height follows width to keep the 620:68 design ratio. At width 1920, the width is 930
		// and the height is 930*68/620 = 102.
		layParams.height=layParams.width*68/620;

		RadioButton rButton;
		rButton=(RadioButton)findViewById(R.id.activity_giftshop_btn1);
		rButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,26*screenWidth/1280);

		rButton=(RadioButton)findViewById(R.id.activity_giftshop_btn2);
		rButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,30*screenWidth/1280);

		layParams=(android.widget.FrameLayout.LayoutParams) findViewById(R.id.layout_List).getLayoutParams();
		layParams.topMargin=60*screenHeight/720;
		layParams.width=1000*screenWidth/1280;

		layParams=(android.widget.FrameLayout.LayoutParams) findViewById(R.id.list_childlayout).getLayoutParams();
		layParams.leftMargin=layParams.rightMargin=10*screenWidth/1280;
		layParams.topMargin=layParams.bottomMargin=10*screenHeight/720;

		android.widget.LinearLayout.LayoutParams lay_params=(android.widget.LinearLayout.LayoutParams) findViewById(R.id.list_childlayout1).getLayoutParams();
		lay_params.height=560*screenHeight/720;

		LinearLayout linearLayout;
		linearLayout=(LinearLayout) findViewById(R.id.list_childlayout);
		linearLayout.setPadding(14*screenWidth/1280, 2*screenHeight/720, 14*screenWidth/1280, 10*screenHeight/720);

		lay_params=(android.widget.LinearLayout.LayoutParams) findViewById(R.id.activity_giftshop_category).getLayoutParams();
		lay_params.width=210*screenWidth/1280;

		lay_params=(android.widget.LinearLayout.LayoutParams) findViewById(R.id.activity_giftshop_gridview).getLayoutParams();
		lay_params.leftMargin=20*screenWidth/1280;

		lay_params=(android.widget.LinearLayout.LayoutParams) findViewById(R.id.layout_remaing_item).getLayoutParams();
		lay_params.width=250*screenWidth/1280;

		lay_params=(android.widget.LinearLayout.LayoutParams) this.remainingTimeText.getLayoutParams();
		lay_params.bottomMargin=lay_params.topMargin=30*screenHeight/720;

		this.remainingTimeText.setTextSize(TypedValue.COMPLEX_UNIT_PX,20*screenWidth/1280);
		this.remainingTimeText.setPadding(10*screenWidth/1280, 6*screenHeight/720, 10*screenWidth/1280, 6*screenHeight/720);

		layParams=(android.widget.FrameLayout.LayoutParams) findViewById(R.id.activity_giftshop_selecteditem).getLayoutParams();
		layParams.width=layParams.height=160*screenWidth/1280;

		lay_params=(android.widget.LinearLayout.LayoutParams) findViewById(R.id.frmSelectedGift).getLayoutParams();
		lay_params.width=lay_params.height=180*screenWidth/1280;
		lay_params.bottomMargin=10*screenHeight/720;

		int btnWidth=253*screenWidth/1280;
		// Button height is derived from width to keep the 253:81 ratio. At width 1280 this gives
		// 253 by 80 after truncation.
		int btnHeight=btnWidth*81/253;
		lay_params=(android.widget.LinearLayout.LayoutParams) this.buy1Layout.getLayoutParams();
		// This margin scales from the button width, not the screen height. At width 1280 it is
		// 253*20/81 = 62, while buy2 below uses 20*screenHeight/720.
		lay_params.bottomMargin=btnWidth*20/81;
		lay_params.width=btnWidth;
		lay_params.height=btnHeight;

		this.buy1Layout.setPadding(20*screenWidth/1280, 10*screenHeight/720, 20*screenWidth/1280, 4*screenHeight/720);

		lay_params=(android.widget.LinearLayout.LayoutParams) findViewById(R.id.ship_Image).getLayoutParams();
		lay_params.height=lay_params.width=31*screenWidth/1280;

		ChipsBuyHelper.applyScaledPadding(screenHeight, 4, 720, buy1Line1Text, 0,0,0);
		this.buy1Line1Text.setTextSize(TypedValue.COMPLEX_UNIT_PX,22*screenWidth/1280);

		lay_params=(android.widget.LinearLayout.LayoutParams) this.buy1Line2Text.getLayoutParams();
		lay_params.width=210*screenWidth/1280;

		ChipsBuyHelper.applyScaledPadding(screenHeight, 4, 720, buy1Line2Text, 0,0,0);
		this.buy1Line2Text.setTextSize(TypedValue.COMPLEX_UNIT_PX,22*screenWidth/1280);

		btnWidth=253*screenWidth/1280;
		btnHeight=btnWidth*81/253;
		lay_params=(android.widget.LinearLayout.LayoutParams) this.buy2Layout.getLayoutParams();
		lay_params.bottomMargin=20*screenHeight/720;
		lay_params.width=btnWidth;
		lay_params.height=btnHeight;
		this.buy2Layout.setPadding(20*screenWidth/1280, 10*screenHeight/720, 20*screenWidth/1280, 10*screenHeight/720);

		lay_params=(android.widget.LinearLayout.LayoutParams) findViewById(R.id.small_Chips1).getLayoutParams();
		lay_params.height=lay_params.width=31*screenWidth/1280;

		ChipsBuyHelper.applyScaledPadding(screenHeight, 4, 720, buy2Line1Text, 0,0,0);
		this.buy2Line1Text.setTextSize(TypedValue.COMPLEX_UNIT_PX,22*screenWidth/1280);

		lay_params=(android.widget.LinearLayout.LayoutParams) this.buy2Line2Text.getLayoutParams();
		lay_params.width=210*screenWidth/1280;

		ChipsBuyHelper.applyScaledPadding(screenHeight, 4, 720, buy2Line2Text, 0,0,0);
		this.buy2Line2Text.setTextSize(TypedValue.COMPLEX_UNIT_PX,22*screenWidth/1280);

		this.giftGrid.setOnItemClickListener(this);
		this.backButton.setOnClickListener(this);
		this.buy1Layout.setOnClickListener(this);
		this.buy2Layout.setOnClickListener(this);
		this.categoryList.setOnItemClickListener(Activity_GiftShop.this);

		if(selectedSeatIndex!=-1)
		{
			try {
				// Reads the player's "un" name from the seat's "ui" object in the unchanged player
				// info. Any missing key or a bad index lands in the catch, and the label keeps its
				// layout text.
				String name=((Table_Info) appState.tableHolder.tableInfo).getUnChangedplayer_info().getJSONObject(selectedSeatIndex).getJSONObject("ui").getString("un");
				// If the seat's "_id" contains the saved user id, the gift is for the local player
				// and the label uses the buy_for_you string. Otherwise it names the player.
				if(((Table_Info) appState.tableHolder.tableInfo).getUnChangedplayer_info().getJSONObject(selectedSeatIndex).getJSONObject("ui").getString("_id").contains(PreferenceManager.getSavedUserId()))
					buy1Line2Text.setText(String.format("%s", getResources().getString(R.string.buy_for_you)));
				else
					buy1Line2Text.setText(String.format("Buy For %s", name));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}


		// onResume hands this handler to ConnectionManager, and the category adapter also receives
		// it.
		mHandler = new Handler(new GiftShopMessageCallback(this));

		this.typeGroup.setVisibility(View.GONE);
		// Reuses the game's category list as is, with a cast, so no copy is made.
		categories = (ArrayList<Item_GiftCategories>) appState.gameData.giftCategories;
		for (int i = 0; i < categories.size(); i++) {
			categories.get(i).setSelected(false);
		}
		// Exactly one category, the default, is selected before the views are built, because
		// refreshGiftGrid shows the first selected category.
		categories.get(DEFAULT_INDEX).setSelected(true);
		refreshCategoryList();
		refreshGiftGrid();
		// Applies the default-only selection again after the list and grid have been built.
		for (int i = 0; i < categories.size(); i++) {
			if(i == DEFAULT_INDEX)
			{
				categories.get(DEFAULT_INDEX).setSelected(true);

			}
			else
			{
				categories.get(i).setSelected(false);
			}
		}
	}

	/**
	 * Gives the list a fresh copy of the category references wrapped in a new CategoryAdapter.
	 * Callers run refreshGiftGrid afterwards so the grid matches.
	 */
	public final void refreshCategoryList()
	{
		filteredCategories = new ArrayList<Item_GiftCategories>();
		filteredCategories.addAll(categories);
		CategoryAdapter categoryAdapter = new CategoryAdapter(Activity_GiftShop.this, mHandler, filteredCategories);
		categoryList.setAdapter(categoryAdapter);
	}

	/**
	 * Shows the gifts of the first selected category only, stopping at the break. If categories
	 * exist but none is selected, the grid keeps whatever adapter it had.
	 */
	public final void refreshGiftGrid()
	{
		for (int i = 0; i < filteredCategories.size(); i++) {
			if(filteredCategories.get(i).isSelected())
			{
				// An empty category still gets an adapter, which is empty, but the preview and
				// both buy buttons are hidden because there is no gift to buy.
				if(filteredCategories.get(i).getGiftArray().size() > 0)
				{
					for (int j = 0; j < filteredCategories.get(i).getGiftArray().size(); j++) {
						filteredCategories.get(i).getGiftArray().get(j).setSelected(false);
					}

					// Clears every gift flag and then marks gift 0, so a newly shown category
					// always starts on its first gift with details filled in.
					filteredCategories.get(i).getGiftArray().get(0).setSelected(true);
					selectedItemImage.setVisibility(View.VISIBLE);
					buy1Layout.setVisibility(View.VISIBLE);
					buy2Layout.setVisibility(View.VISIBLE);
					showGiftDetails(i, 0);

				}
				else {
					selectedItemImage.setVisibility(View.GONE);
					buy1Layout.setVisibility(View.GONE);
					buy2Layout.setVisibility(View.GONE);
				}

				giftAdapter = new GiftGridAdapter(Activity_GiftShop.this, filteredCategories.get(i).getGiftArray());
				giftGrid.setAdapter(giftAdapter);
				break;
			}
		}

		// With no categories at all, the loop above does nothing. This branch hides the purchase
		// controls and gives the grid an empty adapter.
		if(filteredCategories.size() <= 0)
		{
			selectedItemImage.setVisibility(View.GONE);
			buy1Layout.setVisibility(View.GONE);
			buy2Layout.setVisibility(View.GONE);
			giftAdapter = new GiftGridAdapter(Activity_GiftShop.this, new ArrayList<Item_Gift>());
			giftGrid.setAdapter(giftAdapter);
		}
	}

	/**
	 * Builds a dialog whose positive button runs a LoadCallback, plus a close button, and keeps it
	 * in outOfChipsDialog. The buy handlers return right after calling this so the shop stays
	 * open.
	 */
	public final void showOutOfChipsDialog() {
		AppDialogBuilder builder = new AppDialogBuilder();
		builder.title = "Out Of Chips";
		builder.message = "You don't have enough chips! Buy now";
		LoadCallback callback = new LoadCallback(Activity_GiftShop.this, 6);
		builder.positiveText = "Buy Chips";
		builder.positiveListener = callback;
		builder.showCloseButton = true;
		outOfChipsDialog = builder.build(this);
		AppState.showDialog(this,outOfChipsDialog,R.style.PauseDialogAnimation);
	}

	/**
	 * Both indexes must be valid for filteredCategories and that category's gift array, because
	 * there is no bounds check.
	 */
	public final void showGiftDetails(int categoryPosition, int giftPosition)
	{
		Item_Gift giftItem=filteredCategories.get(categoryPosition).getGiftArray().get(giftPosition);

		// Only values above 1 take the plural, so 0 and 1 both read "Day", for example "Expires in
		// 1 Day".
		if(giftItem.getGiftExpireDay() > 1) {
			this.remainingTimeText.setText(String.format("Expires in %d Days", giftItem.getGiftExpireDay()));
		}
		else
		{
			this.remainingTimeText.setText(String.format("Expires in %d Day", giftItem.getGiftExpireDay()));
		}
		
		ImageLoader.getInstance().displayImage(giftItem.getGiftImage(), selectedItemImage);

		this.buy1Line1Text.setText(String.format(" %s", appState.numberFormat.format(giftItem.getGiftPrice())));
		// The tag carries the gift to onClick. That is why showGiftDetails must run before a buy
		// button can act on the right item.
		buy1Layout.setTag(giftItem);

		// The second button shows the price times the number of occupied seats from groupGiftCost.
		// For example, a price of 500 with 4 seats shows 2,000, given the number format.
		buy2Line1Text.setText(String.format(" %s", appState.numberFormat.format(groupGiftCost(giftItem))));
		buy2Layout.setTag(giftItem);
	}

	/**
	 * Releases and drops the ChatSession and drops the SoundPlayer2 reference. Exceptions are only
	 * printed so the teardown finishes.
	 */
	@Override
	public final void onDestroy() {
		super.onDestroy();
		try {
			if(shopHelper!=null) {
				shopHelper.release();
				this.shopHelper = null;
			}
			if(adHelper!=null)
				adHelper=null;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Both choices set the title from a string resource and then rebuild the list and grid the
	 * same way.
	 */
	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		if(group.getCheckedRadioButtonId() == R.id.activity_giftshop_btn1)
		{
			titleText.setText(String.format("%s", getResources().getString(R.string.GiftShop)));
			refreshCategoryList();
			refreshGiftGrid();
		}

		if(group.getCheckedRadioButtonId() == R.id.activity_giftshop_btn2)
		{
			titleText.setText(String.format("%s", getResources().getString(R.string.my_Gifts)));
			refreshCategoryList();
			refreshGiftGrid();
		}
	}

	/**
	 * The static ConnectionManager fields and the event listener are reassigned on every resume,
	 * so they point to this screen while it is in front.
	 */
	@Override
	public final void onResume() {
		super.onResume();
		ConnectionManager.currentActivity = this;
		appState.eventHandler.listener = this;
		ConnectionManager.handler = this.mHandler;
	}

	/**
	 * Registered for both the gift grid and the category list. In either case, position is used as
	 * a gift index inside the currently selected category.
	 */
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		view.setSelected(true);
		// adHelper.play(5) runs only when SoundPlayer2 reports neither sound-off nor silent and
		// the activity is neither finishing nor destroyed.
		if (!SoundPlayer2.isSoundOff(Activity_GiftShop.this) && !SoundPlayer2.isSilent(Activity_GiftShop.this)
				&& !Activity_GiftShop.this.isFinishing() && !Activity_GiftShop.this.isDestroyed()) {
			if (adHelper != null)
				adHelper.play(5);
		}
		view.startAnimation(clickAnimation);
		for (int i = 0; i < filteredCategories.size(); i++) {
			if(filteredCategories.get(i).isSelected())
			{
				for (int j = 0; j < filteredCategories.get(i).getGiftArray().size(); j++) {
					filteredCategories.get(i).getGiftArray().get(j).setSelected(false);
				}

				// Exactly one gift in the selected category ends up flagged. Its details then
				// refill the buy buttons and their tags.
				filteredCategories.get(i).getGiftArray().get(position).setSelected(true);
				showGiftDetails(i, position);
			}
		}

		giftAdapter.notifyDataSetChanged();
	}

	/**
	 * Handles back, buy-for-seat and buy-for-all. Every accepted click ends in finish() unless the
	 * out-of-chips dialog returns first.
	 */
	@Override
	public void onClick(View v) {
		//mis-click prevention, using threshold of 1000 ms
		if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
			return;
		}
		lastClickTime = SystemClock.elapsedRealtime();

		if (!SoundPlayer2.isSoundOff(Activity_GiftShop.this) && !SoundPlayer2.isSilent(Activity_GiftShop.this)
				&& !Activity_GiftShop.this.isFinishing() && !Activity_GiftShop.this.isDestroyed()) {
			if (adHelper != null)
				adHelper.play(5);
		}
		v.startAnimation(clickAnimation);

		// The message has the shape {"en":"SGT","data":{"GiftId":id,"To":[seat]}}, built the same
		// way in the online and offline branches. A JSON error is only printed and the screen
		// still closes.
		if(v == buy1Layout)
		{
			// Both buy paths need a seat and non-null tableInfo. Otherwise they skip sending and
			// fall through to finish().
			if (selectedSeatIndex != -1) {
				Item_Gift giftItem = (Item_Gift) buy1Layout.getTag();

				if ((Table_Info) appState.tableHolder.tableInfo != null) {
					if(onlineMode)
					{
						String id = giftItem.getGiftId();

						JSONArray array = new JSONArray();
						array.put(selectedSeatIndex);

						try {
							JSONObject object = new JSONObject();
							JSONObject dataObject = new JSONObject();

							dataObject.put("GiftId", id);
							dataObject.put("To", array);

							object.put("en", "SGT");
							object.put("data", dataObject);

							ConnectionManager.send(object);

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					else if ((appState.chips - giftItem.getGiftPrice()) < ((Table_Info) appState.tableHolder.tableInfo).getBootValue() &&
							(!appState.chipsCheckEnabled || (appState.chips - giftItem.getGiftPrice()) < ((Table_Info) appState.tableHolder.tableInfo).getBootValue())) {
						// Offline, both sides of the test reduce to chips minus price being below
						// the table's boot value. For example, 1000 chips, a price of 200 and a
						// boot value of 900 give 800 < 900, so the dialog opens.
						showOutOfChipsDialog();
						return;
					}
					else
					{
						String id = giftItem.getGiftId();

						JSONArray array = new JSONArray();
						array.put(selectedSeatIndex);

						try {
							JSONObject object = new JSONObject();
							JSONObject dataObject = new JSONObject();

							dataObject.put("GiftId", id);
							dataObject.put("To", array);

							object.put("en", "SGT");
							object.put("data", dataObject);

							ConnectionManager.send(object);

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		else if(v == buy2Layout)
		{
			if(selectedSeatIndex != -1)
			{
				Item_Gift giftItem = (Item_Gift) buy2Layout.getTag();

				if((Table_Info)appState.tableHolder.tableInfo != null)
				{
					// The cost is computed before the branch but only checked offline.
					long groupCost = groupGiftCost(giftItem);
					if(onlineMode)
					{
						String id = giftItem.getGiftId();

						JSONArray array = new JSONArray();
						// "all" replaces the seat index as the recipient, so one event covers
						// every seat.
						array.put("all");

						try {
							JSONObject object = new JSONObject();
							JSONObject dataObject = new JSONObject();

							dataObject.put("GiftId", id);
							dataObject.put("To", array);

							object.put("en", "SGT");
							object.put("data", dataObject);

							ConnectionManager.send(object);

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					else if(appState.chips < groupCost || ((appState.chips - groupCost) < ((Table_Info)appState.tableHolder.tableInfo).getBootValue() &&
							(!appState.chipsCheckEnabled || (appState.chips - groupCost) < ((Table_Info) appState.tableHolder.tableInfo).getBootValue()))){
						// Reached when chips cannot cover the group cost, or when paying it would
						// leave less than the boot value. For example, 300 chips with a group cost
						// of 400 opens the dialog.
						showOutOfChipsDialog();
						return;
					}
					else
					{
						String id = giftItem.getGiftId();

						JSONArray array = new JSONArray();
						array.put("all");

						try {
							JSONObject object = new JSONObject();
							JSONObject dataObject = new JSONObject();

							dataObject.put("GiftId", id);
							dataObject.put("To", array);

							object.put("en", "SGT");
							object.put("data", dataObject);

							ConnectionManager.send(object);

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}

		// Every accepted click closes the shop, whether or not a gift was sent, unless the
		// out-of-chips dialog was opened.
		finish();
		// Closes with no enter animation and the dialog scale exit animation.
		overridePendingTransition(0, R.anim.dialogue_scale_anim_exit);
	}

	/**
	 * Counts player-info entries that are non-empty JSON objects as occupied seats and multiplies
	 * by the gift price in long arithmetic.
	 */
	private long groupGiftCost(Item_Gift giftItem) {
		int seats = 0;
		try {
			// On an exception, the seats counted so far are kept. A failure at the first entry
			// therefore gives a cost of 0.
			for (int i = 0; i < ((Table_Info) appState.tableHolder.tableInfo).getUnChangedplayer_info().length(); i++) {
				if(((Table_Info) appState.tableHolder.tableInfo).getUnChangedplayer_info().getJSONObject(i).length() > 0)
					seats++;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// For example, 6 slots with 4 filled and a price of 500 give 500L*4 = 2000.
		return (long)(giftItem.getGiftPrice())*seats;
	}
}
