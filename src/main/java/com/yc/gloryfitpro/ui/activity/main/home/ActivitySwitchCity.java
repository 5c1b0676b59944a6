/*
 * Lets the user pick a city for weather and returns the choice to the caller. At start a
 * background task fills the city table from a raw JSON resource when the presenter reports no
 * stored data. It then builds one list in allCity_lists: header entries from getAllCityHead()
 * first, then every stored city. ListAdapter draws positions 0–3 as special rows (located city,
 * recent cities, hot cities, an "all cities" label) and the rest as cities grouped by first
 * letter. Typing in the search box hides that list and shows ResultListAdapter instead. Every
 * choice goes through sendCityInfoMessage, which saves it as recent, then sets result code 10 with
 * the city as JSON and finishes.
 */
package com.yc.gloryfitpro.ui.activity.main.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.CityInfo;
import com.yc.gloryfitpro.bean.FutureWeatherInfo;
import com.yc.gloryfitpro.databinding.ActivitySwitchCityBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.WeatherModelImpl;
import com.yc.gloryfitpro.presenter.main.home.WeatherPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.ui.view.main.home.WeatherView;
import com.yc.gloryfitpro.ui.widget.SwitchCityLetterListView;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.functions.Action1;

public class ActivitySwitchCity extends BaseActivity<ActivitySwitchCityBinding, WeatherPresenter> implements WeatherView, AbsListView.OnScrollListener {

    /**
     * Cities returned by queryWeatherCityDao; cityInit appends them after the header entries in
     * allCity_lists.
     */
    private List<CityInfo> city_lists;// 城市列表
    /**
     * Filled on the background thread; the hot-city grid shows this same list object, so a grid
     * position indexes it directly.
     */
    private List<CityInfo> city_hot;// 热门城市
    /**
     * Replaced by a new list on every non-empty keystroke. The result adapter keeps its own copy,
     * and the click handler reads from this field, so both must be set from the same query.
     */
    private List<CityInfo> city_result;// 搜索结果
    /**
     * Replaced in onPostExecute; the recent-city grid is given this same object, so a grid
     * position indexes it directly.
     */
    private List<CityInfo> city_history;// 最近访问的城市

    /**
     * Header entries followed by all cities; ListAdapter holds this same reference, so its
     * positions match the indexes used by the item click and onScroll.
     */
    private List<CityInfo> allCity_lists;//所有城市

    /**
     * Maps a section letter to the first list position of that group; rebuilt by updateListAdapter
     * and read by the letter sidebar.
     */
    private HashMap<String, Integer> alphaIndexer;// 存放存在的汉语拼音首字母和与之对应的列表位置

    /**
     * Sized to the full list; only the first position of each letter group gets a value, the other
     * slots stay null.
     */
    private String[] sections;// 存放存在的汉语拼音首字母

    /**
     * Runs on the main looper; carries the selection message and the delayed hiding of the letter
     * overlay.
     */
    Handler mHandler;

    /**
     * A Runnable, not a thread; it is posted to mHandler and hides the overlay.
     */
    private OverlayThread overlayThread; // 隐藏首字母浮层

    private ListAdapter mListAdapter;
    private ResultListAdapter resultListAdapter;// 搜索结果Adapter

    /**
     * Added straight to the WindowManager, not to the layout, so onDestroy must remove it.
     */
    private TextView overlay; // 对话框首字母textview
    /**
     * True from initOverlay until onDestroy; onScroll only touches the overlay while it is set.
     */
    private boolean mReady;// 首字母浮层是否已添加


    /**
     * Location state: DEFAULT until initLoc finds GPS on, then ING, then SUCCESS or FAIL from the
     * presenter callbacks. Row 0 decides both its look and its click action from this value.
     */
    private int LOCATION_STATUS_DEFAULT = 0;
    private int LOCATION_STATUS_ING =1;
    private int LOCATION_STATUS_SUCCESS = 2;
    private int LOCATION_STATUS_FAIL = 3;
    private int locateProcess = LOCATION_STATUS_DEFAULT;
    /**
     * The message code that makes mHandler return the chosen city and finish.
     */
    private final int CONFIRM_ADDRESS_MSG = 1;

    private Context mContext;
    /**
     * Chooses Chinese or English names, which raw city file is imported, and the inChina flag
     * stored on each selection.
     */
    private boolean isChinaIso = true;
    private boolean isUSIso = false;
    /**
     * An empty CityInfo until onLocationSuccess replaces it; row 0 only reads it in the SUCCESS
     * state.
     */
    private CityInfo mLocationCityInfo = new CityInfo();

    /**
     * Null whenever no progress dialog is showing; onProgressUpdate and startProgressDialog both
     * test this.
     */
    private CustomCardProgressDialog.Builder mCustomCardProgressDialog;

    /**
     * Sets up the screen in an order the callbacks rely on. The lists exist before the search
     * watcher can use them. The handler exists before any click can send a message. mListAdapter
     * exists before the background task's onPostExecute fills it. The overlay is added before a
     * scroll can show it. Location starts only after the permission request succeeds.
     */
    @SuppressLint("HandlerLeak")
    @Override
    public void init() {

        // The application context is used from the background thread to open the raw city
        // resource.
        mContext = getApplicationContext();
        isChinaIso = mPresenter.isChinaIsoMethod();
        isUSIso = mPresenter.isUSIsoMethod();

        mPresenter.subscribe();

        // 定义点击事件
        addClickListener(R.id.back);

        allCity_lists = new ArrayList<>();
        city_lists = new ArrayList<>();
        city_hot = new ArrayList<>();
        city_result = new ArrayList<>();
        city_history = new ArrayList<>();

        binding.sh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // An Editable's toString is never null, so only the empty check matters: clearing
                // the box brings back the grouped list and the sidebar.
                if (s.toString() == null || "".equals(s.toString())) {
                    binding.MyLetterListView01.setVisibility(View.VISIBLE);
                    binding.personList.setVisibility(View.VISIBLE);
                    binding.searchResult.setVisibility(View.GONE);
                    binding.tvNoresult.setVisibility(View.GONE);
                } else {
                    // The result adapter copies its input, so assigning a new list here only shows
                    // up after setResultsData.
                    city_result.clear();
                    binding.MyLetterListView01.setVisibility(View.GONE);
                    binding.personList.setVisibility(View.GONE);
                    city_result = mPresenter.queryWeatherSearchCityDao(s.toString());

                    // With no matches the result adapter is not updated; it keeps its old rows but
                    // stays hidden.
                    if (city_result.size() <= 0) {
                        binding.tvNoresult.setVisibility(View.VISIBLE);
                        binding.searchResult.setVisibility(View.GONE);
                    } else {
                        binding.tvNoresult.setVisibility(View.GONE);
                        binding.searchResult.setVisibility(View.VISIBLE);
                        resultListAdapter.setResultsData(city_result);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.MyLetterListView01.setOnTouchingLetterChangedListener(new LetterListViewListener());
        alphaIndexer = new HashMap<String, Integer>();
        // Handles CONFIRM_ADDRESS_MSG by turning the CityInfo into JSON under
        // "select_city_info_key", setting result code 10 and closing the screen.
        mHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                if (msg.what == CONFIRM_ADDRESS_MSG){
                    CityInfo cityInfo = (CityInfo) msg.obj;
                    Gson gson = new Gson();
                    String infoJson = gson.toJson(cityInfo);
                    Intent intent = new Intent();
                    intent.putExtra("select_city_info_key", infoJson);
                    // 返回结果的结果码
                    setResult(10, intent);
                    finish();
                }

                super.handleMessage(msg);
            }
        };

        overlayThread = new OverlayThread();

        binding.personList
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int index, long id) {

                        // Positions 0–3 are header rows whose inner views handle their own taps,
                        // so a tap on the row itself is ignored; from 4 on the index reads
                        // allCity_lists directly because the adapter shares that list.
                        if (index >= 4) {
                            sendCityInfoMessage(allCity_lists.get(index));
                        }
                    }
                });

        // Starts with empty lists and shows nothing until onPostExecute calls updateListAdapter.
        mListAdapter = new ListAdapter(ActivitySwitchCity.this);
        binding.personList.setAdapter(mListAdapter);
        binding.personList.setOnScrollListener(this);

        // Built from the empty city_result; searches fill it later through setResultsData.
        resultListAdapter = new ResultListAdapter(ActivitySwitchCity.this, city_result);
        binding.searchResult.setAdapter(resultListAdapter);
        binding.searchResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                CityInfo info = city_result.get(position);

                sendCityInfoMessage(info);
            }

        });

        initOverlay();

        // Shows the progress dialog, imports or loads cities off the UI thread, then fills the
        // list.
        aysncTaskinitViewPage initViewPage = new aysncTaskinitViewPage();
        initViewPage.execute(0);

        // initLoc runs only when the foreground location permissions are granted. If they are
        // denied, or GPS is off, locateProcess stays DEFAULT and row 0 keeps showing its spinner.
        RxPermissions rxPermissions = new RxPermissions(this);
        String[] permissions = UtePermissionsUtils.getInstance().locationPermissionsForeground();
        rxPermissions.request(permissions)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            initLoc();
                        }
                    }
                });

    }

    /**
     * Builds the presenter with a new WeatherModelImpl and this activity as its view callback.
     */
    @Override
    public WeatherPresenter getPresenter() {
        return new WeatherPresenter(new WeatherModelImpl(), this);
    }

    /**
     * Runs on the background thread. The header entries go in first so that positions 0–3 line up
     * with the special row types in ListAdapter.
     */
    private void cityInit() {
        allCity_lists.addAll(mPresenter.getAllCityHead());
        city_lists = mPresenter.queryWeatherCityDao();
        allCity_lists.addAll(city_lists);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * Setting the adapter again makes the list rebuild row 0, which then shows the located
     * district or city name and picks it when tapped.
     */
    @Override
    public void onLocationSuccess(CityInfo cityInfo) {
        mLocationCityInfo = cityInfo;
        locateProcess = LOCATION_STATUS_SUCCESS;
        binding.personList.setAdapter(mListAdapter);
        mListAdapter.notifyDataSetChanged();
        UteLog.i("onLocationSuccess mLocationCityInfo ="+ new Gson().toJson(mLocationCityInfo));
    }

    /**
     * The error code is not used; row 0 shows the reselect prompt, and tapping it retries
     * location.
     */
    @Override
    public void onLocationFail(int errCode) {
        locateProcess = LOCATION_STATUS_FAIL;
        binding.personList.setAdapter(mListAdapter);
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestWeatherSuccess(FutureWeatherInfo futureWeatherInfo) {
    }

    @Override
    public void requestWeatherFail(int code, Throwable e) {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Sets mReady before adding the view. The window is not focusable and not touchable, so the
     * floating letter never takes input from the list underneath. It starts INVISIBLE and only
     * appears on a sidebar touch or a user scroll.
     */
    private void initOverlay() {
        mReady = true;
        overlay = (TextView) LayoutInflater.from(ActivitySwitchCity.this)
                .inflate(R.layout.switch_city_overlay, null);
        overlay.setVisibility(View.INVISIBLE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(overlay, lp);
    }

    /**
     * Clears isScroll so the setSelection jump does not also fire the scroll overlay. A letter
     * with no group is ignored. Removing the pending hide first makes the overlay stay up until
     * one second after the last letter touched.
     */
    private class LetterListViewListener implements
            SwitchCityLetterListView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(String s) {
            isScroll =false;
            if (alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                binding.personList.setSelection(position);
                overlay.setText(s);
                overlay.setVisibility(View.VISIBLE);
                mHandler.removeCallbacks(overlayThread);
                // 延迟一秒后执行，让overlay为不可见
                mHandler.postDelayed(overlayThread, 1000);
            }
        }
    }

    // 设置overlay不可见
    private class OverlayThread implements Runnable {

        @Override
        public void run() {
            overlay.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the main list with five view types: the located city, the recent-city grid, the
     * hot-city grid, the all-cities label, and the shared city row with an optional letter header.
     * It keeps references to the lists handed to updateListAdapter rather than copies.
     */
    public class ListAdapter extends BaseAdapter {

        private List<CityInfo> allCityList = new ArrayList<>();
        private List<CityInfo> hotList = new ArrayList<>();
        private List<CityInfo> hisCity = new ArrayList<>();

        private Context mContext;
        private final LayoutInflater inflater;
        ViewHolder holder;
        /**
         * Must cover every value getItemViewType returns, which is 0 to 4.
         */
        final int VIEW_TYPE = 5;

        public ListAdapter(Context context) {
            mContext = context;
            inflater = LayoutInflater.from(context);
        }

        /**
         * A position becomes a group start when its getAlpha letter differs from the previous
         * row's letter; position 0 is compared with " ", so it always starts a group. For example,
         * English names "Aba", "Anqing", "Baoding" at positions 4–6 give A→4 and B→6. If a letter
         * appears again later, put overwrites it with the later position. This also replaces the
         * activity's alphaIndexer, so the sidebar uses the new map.
         */
        public void updateListAdapter(List<CityInfo> allCityList, List<CityInfo> hotList, List<CityInfo> historys) {
            this.allCityList = allCityList;
            this.hotList = hotList;
            this.hisCity = historys;

            alphaIndexer = new HashMap<String, Integer>();
            sections = new String[allCityList.size()];

            for (int i = 0; i < allCityList.size(); i++) {
                String currentStr = getAlpha(allCityList.get(i).getDistrictEn());
                String previewStr = (i - 1) >= 0 ? getAlpha(allCityList.get(i - 1).getDistrictEn()) : " ";
                if (!previewStr.equals(currentStr)) {
                    String name = getAlpha(allCityList.get(i).getDistrictEn());
                    alphaIndexer.put(name, i);
                    sections[i] = name;
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return allCityList.size();
        }

        @Override
        public Object getItem(int position) {
            return allCityList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return VIEW_TYPE;
        }

        @Override
        public int getItemViewType(int position) {// 前4项各自一种布局，其余共用一种
            // For example, position 2 gives type 2 (the hot grid) and position 10 gives type 4 (a
            // city row).
            return (position < 4 ? position : 4);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View retView = null;

            int type = getItemViewType(position);

            switch (type) {
                case 0:
                    retView = inflater.inflate(R.layout.switch_city_frist_list_item, null);
                    TextView locateHint = (TextView) retView
                            .findViewById(R.id.locateHint);
                    TextView locateCity = (TextView) retView
                            .findViewById(R.id.lng_city);
                    // With a network, SUCCESS picks the located city and FAIL refreshes the row
                    // and tries location again; DEFAULT and ING do nothing. Without a network a
                    // no-network dialog is shown.
                    locateCity.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            if (NetworkUtils.getInstance().isNetworkAvailable()) {

                                if (locateProcess == LOCATION_STATUS_SUCCESS) {

                                    sendCityInfoMessage(mLocationCityInfo);
                                } else if (locateProcess == LOCATION_STATUS_FAIL){
                                    binding.personList.setAdapter(mListAdapter);
                                    mListAdapter.notifyDataSetChanged();
                                    initLoc();
                                }
                            } else {
                                showAlphaDismissDialog(2);
                            }

                        }

                    });
                    ProgressBar pbLocate = (ProgressBar) retView
                            .findViewById(R.id.pbLocate);// 定位等待
                    // Each state sets the hint text and whether the spinner or the city text is
                    // visible.
                    if (locateProcess == LOCATION_STATUS_DEFAULT) {
                        locateCity.setVisibility(View.GONE);
                        pbLocate.setVisibility(View.VISIBLE);
                    } else if (locateProcess == LOCATION_STATUS_ING){
                        locateHint.setText(getStringRe(R.string.being_positioned));
                        locateCity.setVisibility(View.GONE);
                        pbLocate.setVisibility(View.VISIBLE);
                    }else if (locateProcess == LOCATION_STATUS_SUCCESS) {
                        locateHint.setText(getStringRe(R.string.current_location));
                        locateCity.setVisibility(View.VISIBLE);
                        // Uses the district name first, then the city name; if both are empty the
                        // text stays as the layout sets it.
                        if (!TextUtils.isEmpty(mLocationCityInfo.getDistrictZh())) {
                            locateCity.setText(mLocationCityInfo.getDistrictZh());
                        } else if (!TextUtils.isEmpty(mLocationCityInfo.getCityZh())) {
                            locateCity.setText(mLocationCityInfo.getCityZh());
                        }
                        pbLocate.setVisibility(View.GONE);
                    } else if (locateProcess == LOCATION_STATUS_FAIL) {
                        locateHint.setText(getStringRe(R.string.please_select));
                        locateCity.setVisibility(View.VISIBLE);
                        locateCity.setText(getStringRe(R.string.reselect));
                        pbLocate.setVisibility(View.GONE);
                    }

                    break;
                case 1:
                    retView = inflater.inflate(R.layout.switch_city_recent_city, null);
                    GridView recentCityList = (GridView) retView.findViewById(R.id.recent_city);
                    // A new grid adapter is built each time this row is drawn. Before
                    // onPostExecute, hisCity is an empty list, so there is nothing to tap.
                    recentCityList.setAdapter(new HisCityAdapter(mContext, hisCity));
                    recentCityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            sendCityInfoMessage(city_history.get(position));
                        }

                    });
                    TextView recentHint = (TextView) retView.findViewById(R.id.recentHint);
                    recentHint.setText(getStringRe(R.string.recently_city));

                    break;
                case 2:
                    retView = inflater.inflate(R.layout.switch_city_recent_city, null);
                    GridView hotCityList = (GridView) retView.findViewById(R.id.recent_city);
                    // The click reads city_hot, which is the same object handed in as hotList, so
                    // the positions match.
                    hotCityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            sendCityInfoMessage(city_hot.get(position));
                        }

                    });
                    hotCityList.setAdapter(new HotCityAdapter(mContext, hotList));
                    TextView hotHint = (TextView) retView.findViewById(R.id.recentHint);
                    hotHint.setText(getStringRe(R.string.hot_city));
                    break;
                case 3:
                    retView = inflater.inflate(R.layout.switch_city_total_item, null);
                    break;
                default:

                    // A standard view holder: views are found once per inflated row and kept in
                    // the tag.
                    if (convertView == null) {
                        convertView = inflater.inflate(R.layout.switch_city_list_item, null);
                        holder = new ViewHolder();

                        holder.alpha = (TextView) convertView
                                .findViewById(R.id.alpha);
                        holder.name = (TextView) convertView
                                .findViewById(R.id.name);
                        convertView.setTag(holder);
                    } else {
                        holder = (ViewHolder) convertView.getTag();
                    }
                    // This is always true here, because this branch only runs for positions 4 and
                    // up. The name is Chinese or English according to isChinaIso.
                    if (position >= 1) {
                        if (isChinaIso) {
                            holder.name.setText(allCityList.get(position).getDistrictZh());
                        } else {
                            holder.name.setText(allCityList.get(position).getDistrictEn());
                        }

                        // Uses the same previous-row comparison as updateListAdapter, so a letter
                        // header appears exactly at the positions stored in alphaIndexer.
                        String currentStr = getAlpha(allCityList.get(position).getDistrictEn());
                        String previewStr = (position - 1) >= 0 ? getAlpha(allCityList.get(position - 1).getDistrictEn()) : " ";
                        if (!previewStr.equals(currentStr)) {
                            holder.alpha.setVisibility(View.VISIBLE);
                            holder.alpha.setText(currentStr);
                        } else {
                            holder.alpha.setVisibility(View.GONE);
                        }
                    }

                    retView = convertView;
            }

            return retView;
        }

        private class ViewHolder {
            TextView alpha;
            TextView name;
        }
    }

    /**
     * Shows search matches from its own copy of the list; each call to setResultsData replaces
     * that copy.
     */
    private class ResultListAdapter extends BaseAdapter {

        private List<CityInfo> results = new ArrayList<CityInfo>();

        public ResultListAdapter(Context context, List<CityInfo> list) {
            this.inflater = LayoutInflater.from(context);
            results.clear();
            results.addAll(list);

        }

        public void setResultsData(List<CityInfo> list) {
            results.clear();
            results.addAll(list);
            resultListAdapter.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return results.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private LayoutInflater inflater;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.switch_city_list_item, null);

                holder = new ViewHolder();
                holder.name = (TextView) convertView
                        .findViewById(R.id.name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // In China mode shows "cityZh-districtZh", for example city "X" and district "Y" give
            // "X-Y"; otherwise only the English district name.
            if (isChinaIso) {
                holder.name.setText(results.get(position).getCityZh() + "-" + results.get(position).getDistrictZh());
            } else {
                holder.name.setText(results.get(position).getDistrictEn());
            }

            return convertView;
        }

        class ViewHolder {
            TextView name;
        }

    }

    /**
     * onPreExecute shows the progress dialog. doInBackground imports the raw file if needed and
     * reports progress as a percentage. onPostExecute loads the recent cities, fills the adapter
     * and always dismisses the dialog.
     */
    private class aysncTaskinitViewPage extends AsyncTask<Integer, Integer, Boolean> {
        /**
         * Progress arriving after the dialog is dismissed is dropped because the builder has been
         * set to null.
         */
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
           if (mCustomCardProgressDialog != null){
               mCustomCardProgressDialog.setSchedule(values[0]);
           }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            startProgressDialog();
        }

        @Override
        protected Boolean doInBackground(Integer... params) {
             boolean result = false;
            long startTime = System.currentTimeMillis();
            // Decides whether an import is needed; when stored data exists, the file is not read
            // and only the lists are loaded.
            result = mPresenter.isWeatherCityDaoExist();
            UteLog.i("  1耗时 " + (System.currentTimeMillis() - startTime) + " 豪秒,result =" + result);
            if (!result) {

                // These are declared once, outside the loop, so a record that lacks a key keeps
                // the value from the record before it; only the first record can fall back to
                // these empty or zero defaults.
                String cityEn =  "";
                String cityZh = "";
                String countryCode =  "";
                String countryEn = "";
                String countryZh =  "";
                String leaderZh =  "";
                String id =  "";
                double lat =  0;
                double lon = 0;

                InputStream is;
                String txt;
                try {
                    // The raw file depends on the region. For any other region the task returns
                    // false before cityInit runs, so the list stays empty.
                    if (isChinaIso) {
                        is = mContext.getResources()
                                .openRawResource(R.raw.citycode_charge_cn_20181213);
                    } else if (isUSIso) {
                        is = mContext.getResources()
                                .openRawResource(R.raw.citycode_charge_us_20180821);
                    } else {
                        return false;
                    }

                    // Reads the whole resource into one string and parses the array under "ret".
                    txt = readTextFromSDcard(is);
                    JSONObject object = new JSONObject(txt);
                    JSONArray jsonArray = object.getJSONArray("ret");

                    int len = jsonArray.length();

                    for (int i = 0; i < len; i++) {
                        JSONObject json = jsonArray.getJSONObject(i);

                        if (json.has("id")) {
                            id = json.getString("id");
                        }

                        if (json.has("cityEn")) {
                            cityEn = json.getString("cityEn");
                        }

                        if (json.has("cityZh")) {
                            cityZh = json.getString("cityZh");
                        }

                        if (json.has("countryCode")) {
                            countryCode = json.getString("countryCode");
                        }

                        if (json.has("countryEn")) {
                            countryEn = json.getString("countryEn");
                        }

                        if (json.has("countryZh")) {
                            countryZh = json.getString("countryZh");
                        }

                        if (json.has("leaderZh")) {
                            leaderZh = json.getString("leaderZh");
                        }

                        if (json.has("lat")) {
                            lat = json.getDouble("lat");
                        }

                        if (json.has("lon")) {
                            lon = json.getDouble("lon");
                        }

                        CityInfo cityInfo = new CityInfo(
                                id,
                                cityEn,
                                cityZh,
                                countryCode,
                                countryEn,
                                countryZh,
                                leaderZh,
                                lat,
                                lon
                                );
                        mPresenter.saveWeatherCityDao(cityInfo);
                        // Integer percent after each saved record; with len 3 this gives 33, 66
                        // and 100.
                        publishProgress(100 * (i + 1) / len);
                    }
                    result = true;
                } catch (Exception e) {
                    // 已写入的城市数据仍然加载显示
                    result = true;
                    e.printStackTrace();
                    UteLog.i(" 33Exception =" + e);
                }
            }

            UteLog.i(" 2耗时" + (System.currentTimeMillis() - startTime) + " 豪秒,result =" + result);
            // The lists are filled here on the background thread and only reach the adapter in
            // onPostExecute.
            cityInit();
            city_hot.addAll(mPresenter.getHotCityList());
            return result;
        }

        /**
         * Recent cities and the adapter update only happen when result is true; the dialog is
         * dismissed in both cases.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            UteLog.i(" result ="+result);
            if(result){
                city_history = mPresenter.queryWeatherRecentCityDao();
                mListAdapter.updateListAdapter(allCity_lists, city_hot, city_history);
            }

           dismissProgressDialog();
            UteLog.i(" 2result ="+result);
        }
    }

    /**
     * Inflates a new view for each cell. China mode shows the Chinese district name at 16dip.
     * Otherwise it shows the English district name at 14dip, or the Chinese name if the English
     * one is empty.
     */
    class HisCityAdapter extends BaseAdapter {

        private Context context;
        private final LayoutInflater inflater;
        private final List<CityInfo> hisCitys;

        public HisCityAdapter(Context context, List<CityInfo> hisCitys) {

            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.hisCitys = hisCitys;

        }

        @Override
        public int getCount() {
            return hisCitys.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view;
            TextView cityName;
            view = inflater.inflate(R.layout.switch_city_item_city, null);

            cityName = (TextView) view.findViewById(R.id.city);

            if (isChinaIso) {
                cityName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                cityName.setText(hisCitys.get(position).getDistrictZh());
            } else {
                cityName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                String districtEn = hisCitys.get(position).getDistrictEn();

                if(TextUtils.isEmpty(districtEn)){
                    cityName.setText(hisCitys.get(position).getDistrictZh());
                }else {
                    cityName.setText(districtEn);
                }

            }

            return view;
        }

    }

    /**
     * Only the text size follows isChinaIso; the cell always shows the Chinese district name.
     */
    class HotCityAdapter extends BaseAdapter {

        private Context context;
        private final LayoutInflater inflater;
        private final List<CityInfo> hotCitys;

        public HotCityAdapter(Context context, List<CityInfo> hotCitys) {

            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.hotCitys = hotCitys;

        }

        @Override
        public int getCount() {
            return hotCitys.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view;
            TextView cityName;
            view = inflater.inflate(R.layout.switch_city_item_city, null);

            cityName = (TextView) view.findViewById(R.id.city);

            if (isChinaIso) {
                cityName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            } else {
                cityName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            }

            cityName.setText(hotCitys.get(position).getDistrictZh());
            return view;
        }

    }

    /**
     * Null or blank names give "#". A Latin first letter, after trimming, gives that letter in
     * upper case, so " beijing" gives "B". Names that equal "0" to "3" exactly give the header
     * label strings. Anything else gives "#".
     */
    private String getAlpha(String name) {
        if (name == null) {
            return "#";
        }

        if (name.trim().length() == 0) {
            return "#";
        }

        char c = name.trim().substring(0, 1).charAt(0);
        // 正则表达式
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        if (pattern.matcher(c + "").matches()) {
            return (c + "").toUpperCase();
        } else if (name.equals("0")) {
            return getStringRe(R.string.city_positioning);
        } else if (name.equals("1")) {
            return getStringRe(R.string.city_recent);
        } else if (name.equals("2")) {
            return getStringRe(R.string.city_popular);
        } else if (name.equals("3")) {
            return getStringRe(R.string.all_city);
        } else {
            return "#";
        }
    }

    /**
     * Set only by a user drag or fling and cleared by a sidebar touch, so a jump made from the
     * sidebar does not also show the scroll overlay.
     */
    private boolean isScroll = false;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            isScroll=true;
        }
    }

    /**
     * Past the header rows the overlay shows the upper-cased first letter of the top row's English
     * district, or an empty string if there is none; over header rows it shows the Chinese name.
     * firstVisibleItem indexes allCity_lists because the adapter shares that list.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        if(!isScroll) {
            return;
        }

        if (mReady) {

            CityInfo oldCity = allCity_lists.get(firstVisibleItem);
            String zhName = oldCity.getDistrictZh();
            String enName = oldCity.getDistrictEn();
            String name = firstVisibleItem >= 4 ? (!TextUtils.isEmpty(enName) && enName.length() > 0 ? enName.substring(0, 1).toUpperCase() : "") : zhName;
            overlay.setText(name);
            overlay.setVisibility(View.VISIBLE);
            mHandler.removeCallbacks(overlayThread);
            mHandler.postDelayed(overlayThread,1000);
        }
    }

    /**
     * Starts location only when the GPS provider is enabled; otherwise locateProcess stays as it
     * was.
     */
    private void initLoc() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 判断Gps是否可用
        if (gps) {
            locateProcess = LOCATION_STATUS_ING;
            myStartLocation();
        }

    }

    /**
     * Checks the permission again, since this path is also reached from the retry tap in row 0.
     */
    private void myStartLocation(){
        boolean isOpenPermission = UtePermissionsUtils.getInstance().checkPermissionLocationForeground(ActivitySwitchCity.this);
        if (isOpenPermission) {
            mPresenter.startLocation();
        } else {
            UteLog.d("未允许定位权限");
        }
    }

    /**
     * 读取文本文件中的内容
     */
    private static String readTextFromSDcard(InputStream in) throws Exception {
        // Decodes with the platform default charset; every line, including the last, is followed
        // by "\n".
        InputStreamReader reader = new InputStreamReader(in);
        BufferedReader bufferedReader = new BufferedReader(reader);
        StringBuffer buffer = new StringBuffer("");
        String line;
        while ((line = bufferedReader.readLine()) != null) {
            buffer.append(line);
            buffer.append("\n");
        }
        return buffer.toString();
    }

    /**
     * Looks up string resources through StringUtil.
     */
    private String getStringRe(int id) {
        return StringUtil.getInstance().getStringResources(id);
    }

    /**
     * Creates at most one dialog; the message is set after the dialog is shown.
     */
    private void startProgressDialog() {
        if (mCustomCardProgressDialog == null) {
            mCustomCardProgressDialog = new CustomCardProgressDialog.Builder(this);
            mCustomCardProgressDialog.create().show();
            mCustomCardProgressDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.loading_please_wait));
        }
    }

    /**
     * Clearing the field lets a later start create a new dialog and makes onProgressUpdate skip
     * its update.
     */
    private void dismissProgressDialog() {
        if (mCustomCardProgressDialog != null) {
            mCustomCardProgressDialog.dismissDialog();
            mCustomCardProgressDialog = null;
        }
    }


    /**
     * Cancels the pending overlay hide, then clears mReady and removes the overlay from the
     * WindowManager before the window goes away.
     */
    @Override
    protected void onDestroy(){
        if (mHandler != null) {
            mHandler.removeCallbacks(overlayThread);
        }
        if (overlay != null) {
            mReady = false;
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(overlay);
            overlay = null;
        }
        super.onDestroy();
    }

    /**
     * Only type 2 sets a message, the no-network text; any other type shows the dialog without
     * one.
     */
    private void showAlphaDismissDialog(int type) {
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);
        builder.create().show();

        if (type == 2) {
            builder.setMessage(StringUtil.getInstance().getStringResources(R.string.no_network));//无网络
        }
    }

    /**
     * Every selection path ends here. The city is marked with the current region, saved as recent,
     * and then returned and the screen closed through the handler message.
     */
    private void sendCityInfoMessage(CityInfo cityInfo){
        cityInfo.setInChina(isChinaIso);

        mPresenter.saveWeatherRecentCityDao(cityInfo);

        Message msg = new Message();
        msg.what = CONFIRM_ADDRESS_MSG;
        msg.obj = cityInfo;
        mHandler.sendMessage(msg);
    }

}
