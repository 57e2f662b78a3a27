/*
 * Edits one device's screensaver settings and its server-stored slide images. The settings are an
 * on/off choice and two timeouts in seconds. Slides are fetched one at a time by loadNextSlide,
 * which appends each image to both slides and originalSlides, and then setupSlideGrid shows them
 * in a two-column grid ending in a plus tile. Images are added through showUploadDialog,
 * ImageCropActivity and onActivityResult, or removed with confirmDeleteSlide; both set
 * slidesChanged. Saving validates the input first. It then either uploads changed slides and
 * deletes empty positions, counting responses in onApiResponse before calling
 * saveScreenSaverSettings, or calls saveScreenSaverSettings directly, which closes the screen on
 * success.
 */
package com.calvoria.biotworld.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;

import com.andexert.library.RippleView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.adapter.SlideShowAdapter;
import com.calvoria.biotworld.binding.FilterListBinding;
import com.calvoria.biotworld.binding.ThreeButtonBinding;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.dialog.ViewClickListener;
import com.calvoria.biotworld.model.SlideShow;
import com.calvoria.biotworld.model.response.DeviceMediaResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

public class MediaSettingsActivity extends AppCompatActivity implements ApiCallback {
    
    FilterListBinding binding;
    /**
     * Bitmaps as first loaded from the server. uploadChangedSlides compares them index by index
     * with slides to decide what to upload. A failed load adds an empty SlideShow here but nothing
     * to slides.
     */
    ArrayList<SlideShow> originalSlides = new ArrayList<>();
    /**
     * List backing the adapter. It holds loaded or picked images plus, when addPlusSlide allows,
     * one trailing plus tile.
     */
    ArrayList<SlideShow> slides = new ArrayList<>();
    SlideShowAdapter slideAdapter;
    /**
     * Number of slide positions on the server. It also scales the reload delays, giving 8000 ms
     * and 16000 ms for 4. addPlusSlide treats -1 as no limit.
     */
    int maxSlides = 4;
    /**
     * Number of upload and delete responses expected before the settings are saved.
     * uploadChangedSlides recomputes it on each save.
     */
    int uploadCount = 4;
    /**
     * gridReady is set only by setupSlideGrid and gates both the upload path and the delayed
     * reloads.
     */
    boolean slidesChanged, deviceStatus, gridReady;
    int slideIndex = 0;
    /**
     * Bumped on each reload so that Glide callbacks from an abandoned pass return without touching
     * the lists.
     */
    int loadGeneration = 0;
    int responseCount = 0;
    ProgressDialog progressDialog;
    Context context;
    ArrayList<String> screenSaverOptions = new ArrayList<>();
    /**
     * Parsed from the DEVICE_SETUP extra; initViews swaps its two ids before use.
     */
    DeviceMediaResponse.DeviceMedia deviceMedia;
    String macAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_media_settings);
        // The title comes from the "media" right; initViews replaces it when a device name is
        // passed.
        String moduleName = AppUtils.getLoginInfo().getRightByKey("media").getModuleName();
        ToolbarHelper.setupToolbar(this, binding.subLayout, moduleName, true);
        initViews();
        AppUtils.keepScreenOn(this);
    }

    public void initViews() {
        context = this;
        progressDialog = AppUtils.createCancelableProgressDialog(this, "Please wait...", false);
        // Without the edit right, both timeout fields and the spinner are disabled and the save
        // button is hidden.
        if(!AppUtils.getLoginInfo().getRightByKey("media").isEditAllowed()) {
            binding.filterField.setEnabled(false);
            binding.searchField.setEnabled(false);
            binding.spinner.setEnabled(false);
            binding.retryButton.setVisibility(View.GONE);
        }

        binding.retryButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if(AppUtils.checkNetwork(context, true)) {
                    if(validateInputs()) {
                        progressDialog.show();
                        // Slides are uploaded only once the grid exists and was edited. Otherwise
                        // only the settings are sent. The upload path reaches
                        // saveScreenSaverSettings after the last response arrives.
                        if(gridReady && slidesChanged) {
                            uploadChangedSlides();
                        }
                        else {
                            saveScreenSaverSettings();
                        }
                    }
                }
            }
        });

        // Position 0 is Disable and 1 is Enable. saveScreenSaverSettings sends position + 1, so
        // the server values are 1 and 2.
        screenSaverOptions = new ArrayList<>();
        screenSaverOptions.add("Disable");
        screenSaverOptions.add("Enable");
        binding.spinner.setData(screenSaverOptions);
        binding.spinner.setOnItemSelectionListener(new ViewClickListener() {
            @Override
            public void onItemSelected(View parent, int position, String text, int spinnerId) {
                // The timeouts are editable only while Enable is selected and the user has the
                // edit right.
                binding.filterField.setEnabled(position!=0 && AppUtils.getLoginInfo().getRightByKey("media").isEditAllowed());
                binding.searchField.setEnabled(position!=0 && AppUtils.getLoginInfo().getRightByKey("media").isEditAllowed());
            }

            @Override
            public void onNothingSelected(View parent, int spinnerId) {

            }
        });
        // Default is Enable; the stored device value can override it below.
        binding.spinner.setSelection(1);

        Bundle extras = getIntent().getExtras();
        String deviceName = extras.getString("DEVICE_NAME", "");
        if(deviceName!=null && !deviceName.isEmpty())
            setToolbarTitle(deviceName + " Media");
        // Expects the DEVICE_SETUP and MAC_ADDRESS extras to be present; a missing MAC_ADDRESS
        // makes toLowerCase throw.
        deviceMedia = AppUtils.getGson().fromJson(extras.getString("DEVICE_SETUP"), DeviceMediaResponse.DeviceMedia.class);
        macAddress = extras.getString("MAC_ADDRESS").toLowerCase();
        deviceStatus = extras.getBoolean("DEVICE_STATUS");

        // Swaps id and idDevice so that getId() now returns the former idDevice. That value goes
        // into the slide file names and into the "id" sent when saving.
        int mediaId = deviceMedia.getIdDevice();
        deviceMedia.setIdDevice(deviceMedia.getId());
        deviceMedia.setId(mediaId);

        // A stored value of 2 gives 2 - 1 = 1, which selects Enable, and 1 selects Disable. A
        // value of 0 or less keeps the default.
        if(deviceMedia.getScreenSaverEnabled()-1>=0)
            binding.spinner.setSelection(deviceMedia.getScreenSaverEnabled()-1);
        // Zero timeouts leave the fields empty, so validation forces the user to enter them.
        if(deviceMedia.getScreenSaverTO()>0)
            binding.filterField.setText(String.valueOf(deviceMedia.getScreenSaverTO()));
        if(deviceMedia.getScreenSaverChangeTO()>0)
            binding.searchField.setText(String.valueOf(deviceMedia.getScreenSaverChangeTO()));

        slides = new ArrayList<>();
        // Starts the chained load at position 1; setupSlideGrid runs when the chain ends.
        loadNextSlide();

        // Reload the slides if the grid is still not set up after the delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!gridReady) {
                    // A new generation makes callbacks of the stalled pass ignored. The lists and
                    // index are reset so the reload starts again at position 1.
                    loadGeneration++;
                    originalSlides = new ArrayList<>();
                    slides = new ArrayList<>();
                    slideIndex = 0;
                    loadNextSlide();
                }
            }
        }, maxSlides * 2000);

        // A second retry at maxSlides * 4000 ms runs the same reset and reload if the grid is
        // still missing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!gridReady) {
                    loadGeneration++;
                    originalSlides = new ArrayList<>();
                    slides = new ArrayList<>();
                    slideIndex = 0;
                    loadNextSlide();
                }
            }
        }, maxSlides * 4000);

        // Any scroll hides the soft keyboard; exceptions from hiding are ignored.
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                try {
                    AppUtils.hideKeyboard(MediaSettingsActivity.this);
                } catch (Exception e) {}
            }
        });
    }

    public void setToolbarTitle(String title) {
        binding.subLayout.titleText.setText(title);
    }

    /**
     * Scales by separate x and y factors, so the aspect ratio is not preserved. For example,
     * 480x600 to 240x320 uses 0.5 and about 0.533. A null bitmap returns null.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float wantedWidth, float wantedHeight) {
        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix m = new Matrix();

        m.postScale(wantedWidth / width, wantedHeight / height);

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /**
     * Runs every check and marks every bad field at once instead of stopping at the first. Each
     * timeout must parse to an integer from 5 to 255: "4" fails, and "abc" parses as -1 and fails.
     */
    public boolean validateInputs() {
        boolean result = true;
        if(binding.filterField.getText().trim().isEmpty()) {
            binding.filterField.setError(binding.filterField.getHint() + " can't be empty");
            result = false;
        }

        if(binding.searchField.getText().trim().isEmpty()) {
            binding.searchField.setError(binding.searchField.getHint() + " can't be empty");
            result = false;
        }

        // This test uses untrimmed text, so whitespace alone passes here but still fails the
        // trimmed check above and the parse below.
        if(binding.filterField.getText().isEmpty()) {
            binding.filterField.setError("Can't be empty");
            result = false;
        }
        else {
            int time;
            try {
                time = Integer.parseInt(binding.filterField.getText().trim());
            } catch (NumberFormatException e) {
                time = -1;
            }
            if(time<5 || time>255) {
                binding.filterField.setError("Must be within 5 to 255 seconds");
                result = false;
            }
        }

        if(binding.searchField.getText().isEmpty()) {
            binding.searchField.setError("Can't be empty");
            result = false;
        }
        else {
            int time;
            try {
                time = Integer.parseInt(binding.searchField.getText().trim());
            } catch (NumberFormatException e) {
                time = -1;
            }
            if(time<5 || time>255) {
                binding.searchField.setError("Must be within 5 to 255 seconds");
                result = false;
            }
        }

        if(!binding.spinner.isSelected()) {
            binding.spinner.setError(binding.spinner.getHint() + " can't be empty");
            result = false;
        }

        // Enabling the screensaver needs at least one image. A size of 1 or less means at most the
        // plus tile is present. This check runs only if every field passed.
        if(result && binding.spinner.getSelectedItemPosition()==1 && slides.size()<=1) {
            AppUtils.showAlert(context, "Please select screensaver image");
            result = false;
        }

        return result;
    }

    /**
     * Removes the slide only after YES and marks the slides as changed, which later triggers
     * uploads and the leave prompt.
     */
    public void confirmDeleteSlide(int index) {
        AppUtils.showConfirmDialog(context, "Delete Photo", "Are you sure you want to delete this photo?",
                "YES", "NO", new PageEventListener() {
                    @Override
                    public void onPositiveClicked(int requestCode) {
                        slides.remove(index);
                        slidesChanged = true;
                        // Deleting from a full grid of 4 images leaves 3, the last still an image.
                        // A plus tile is then added, since 3 is less than 4.
                        if (slides.isEmpty() || slides.get(slides.size() - 1).getBitmap() != null)
                            addPlusSlide();
                        slideAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNegativeClicked(int requestCode) {

                    }
                }, 1, false);
    }

    /**
     * Caps the list, including the tile, at maxSlides and needs the add right. With 3 images a
     * tile is added; with 4 none is, so a full grid has no plus tile.
     */
    public void addPlusSlide() {
        if((slides.size() < maxSlides || maxSlides==-1) &&
                AppUtils.getLoginInfo().getRightByKey("media").isAddAllowed())
            slides.add(new SlideShow("", true));
    }

    /**
     * Visits every server position from 1 to maxSlides, named company id + "_SS" + position +
     * device id. A changed image is uploaded as request 27, an unchanged one is subtracted from
     * uploadCount, and a position without an image gets a delete request 38. For example, one
     * changed, two unchanged and one empty gives uploadCount 2.
     */
    public void uploadChangedSlides() {
        responseCount = 0;
        uploadCount = maxSlides;
        for (int i = 0; i < maxSlides; i++) {
            String filenameOnServer = AppUtils.getLoginResponse().getData().getCompany_id()+"_SS"+(i+1)+deviceMedia.getId();
            if (i < slides.size() && !slides.get(i).isPlus()) {
                // Compares against the bitmap originally loaded at the same index.
                Bitmap original = originalSlides.get(i).getBitmap();
                Bitmap current = slides.get(i).getBitmap();
                if (!AppUtils.bitmapsEqual(current, original)) {
                    ApiClient.uploadImage(context, 27, filenameOnServer, slides.get(i).getBitmap(), this);
                }
                else
                    uploadCount--;
            } else
                uploadSlide(filenameOnServer);
        }
    }

    /**
     * Loads position slideIndex + 1 with both Glide caches bypassed, so a newly uploaded file is
     * always refetched. Each callback advances the index and calls this method again, so positions
     * load in order. Once the index passes maxSlides - 1, the grid is built.
     */
    public void loadNextSlide() {
        try {
            if (slideIndex > maxSlides - 1) {
                setupSlideGrid();
                return;
            }
            String url = ApiClient.baseUrl + "/uploads/device/" + AppUtils.getLoginResponse().getData().getCompany_id()+"_SS"+(slideIndex + 1)+deviceMedia.getId() + ".jpg";
            // Captured so callbacks can detect that a reload has started since this request.
            final int generation = loadGeneration;
            Glide.with(getApplicationContext())
                    .asBitmap().load(ApiClient.baseUrl + "/uploads/device/" + AppUtils.getLoginResponse().getData().getCompany_id()+"_SS"+(slideIndex + 1)+deviceMedia.getId() + ".jpg")
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                @Override
                public void onLoadFailed(Drawable drawable) {
                    if (generation != loadGeneration)
                        return;
                    // A missing image adds nothing to slides, so later images move up one place in
                    // the grid.
                    slideIndex++;
                    loadNextSlide();
                    originalSlides.add(new SlideShow());
                }

                @Override
                public void onLoadCleared(Drawable drawable) {

                }

                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    if (generation != loadGeneration)
                        return;
                    slides.add(new SlideShow(bitmap));
                    originalSlides.add(new SlideShow(bitmap));
                    slideIndex++;
                    loadNextSlide();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setupSlideGrid() {
        // Hides the loading indicator and adds the plus tile. The grid is hidden entirely when the
        // user cannot edit and has at most one entry.
        binding.progressBar.setVisibility(View.INVISIBLE);
        addPlusSlide();
        binding.listContainer.setVisibility(!AppUtils.getLoginInfo().getRightByKey("media").isEditAllowed()
                && slides.size()<=1 ? View.GONE : View.VISIBLE);
        // The adapter holds this same slides list, so later edits show after notifyDataSetChanged.
        slideAdapter = new SlideShowAdapter(context, slides, this);
        binding.recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setAdapter(slideAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        slideAdapter.notifyDataSetChanged();
        // Set last; this stops the delayed reloads and enables the upload path on save.
        gridReady = true;
    }

    /**
     * Request code 3 is matched in onActivityResult. The 3:4 ratio matches the 240x320 target
     * size.
     */
    public void openImageCrop(String action) {
        Intent intent = new Intent(this, ImageCropActivity.class);
        intent.putExtra("ACTION", action);
        intent.putExtra("RATIO", "3:4");
        startActivityForResult(intent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                String imagePath = data.getStringExtra("image-path");
                if (imagePath != null) {
                    Bitmap b = BitmapFactory.decodeFile(imagePath);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    b.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                    byte[] ba = baos.toByteArray();
                    Log.e("Size", String.valueOf(ba.length/1024));
                    Bitmap newBitmap = BitmapFactory.decodeByteArray(ba, 0, ba.length);
                    Bitmap finalSize = scaleBitmap(newBitmap, 240, 320);
                    Log.e("FinalSize", String.valueOf(finalSize.getByteCount()));
                    // Replaces the last entry, which is assumed to be the plus tile, with the new
                    // image. The tile is re-added only if room remains.
                    slides.remove(slides.size() - 1);
                    slides.add(new SlideShow(finalSize));
                    slidesChanged = true;
                    addPlusSlide();
                    slideAdapter.notifyDataSetChanged();
                }

                // Deletes the temporary crop file; a failure is ignored.
                try {
                    File file = new File(imagePath);
                    file.delete();
                } catch (Exception e) {

                }
            } else if (resultCode != RESULT_CANCELED) {
                String result = data.getStringExtra("error_msg");
                Toast.makeText(context, result, Toast.LENGTH_LONG).show();
            }
        }
    }

    public void showUploadOptions() {
        showUploadDialog();
    }

    /**
     * Builds a centred, dimmed dialog with the middle button hidden. The first button asks for
     * camera and storage permission, the third for storage only. Either one opens the crop screen
     * and closes the dialog once permission is granted.
     */
    public void showUploadDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        ThreeButtonBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_photo_upload, null,false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().width = AppUtils.getDisplayMetrics(this).widthPixels;
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.dimAmount = 0.5f;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        dialog.show();

        dialogBinding.rplSecond.setVisibility(View.GONE);

        dialogBinding.rplFirst.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Permissions.check(MediaSettingsActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                        "Camera and Storage permission required for uploading photo.",
                        new Permissions.Options().setRationaleDialogTitle("Warning!").setSettingsDialogTitle("Alert"), new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                openImageCrop("action-camera");
                                dialog.dismiss();
                            }
                        });
            }
        });

        dialogBinding.rplThird.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Permissions.check(MediaSettingsActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        "Storage permission required for uploading photo.",
                        new Permissions.Options().setRationaleDialogTitle("Warning!").setSettingsDialogTitle("Alert"), new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                openImageCrop("action-gallery");
                                dialog.dismiss();
                            }
                        });
            }
        });
    }

    /**
     * Sends delete request 38 for filename.jpg. Its response counts toward uploadCount like an
     * upload.
     */
    public void uploadSlide(String filenameOnServer) {
        ApiClient.deleteMedia(context, 38, filenameOnServer + ".jpg", this);
    }

    /**
     * Copies the fields into deviceMedia and posts them as request 25. For example, Enable is sent
     * as 2. Parse and JSON errors are printed and nothing is sent.
     */
    public void saveScreenSaverSettings() {
        if(AppUtils.checkNetwork(context, true)) {
            progressDialog.show();
            try {
                    deviceMedia.setScreenSaverEnabled(binding.spinner.getSelectedItemPosition() + 1);
                    deviceMedia.setScreenSaverTO(Integer.parseInt(binding.filterField.getText().trim()));
                    deviceMedia.setScreenSaverChangeTO(Integer.parseInt(binding.searchField.getText().trim()));

                JSONObject params = new JSONObject();
                params.put("id", deviceMedia.getId());
                params.put("tint_ssaver_ed", deviceMedia.getScreenSaverEnabled());
                params.put("tint_ssaver_change_time", deviceMedia.getScreenSaverChangeTO());
                params.put("tint_ssaver_tout", deviceMedia.getScreenSaverTO());

                ApiClient.updateDeviceSetup(context, 25, params, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(int requestCode, VolleyError error) {
        progressDialog.dismiss();
        AppUtils.showAlert(context, "Something went wrong, please try again later");
    }

    @Override
    public void onApiResponse(int requestCode, String response) {
        try {
            if (requestCode == 25) {
                progressDialog.dismiss();
                JSONObject jsonObject = new JSONObject(response);
                if(jsonObject.getInt("status_code") == 200) {
                    AppUtils.showToast(context, jsonObject.getString("message"), Toast.LENGTH_LONG);
                    finish();
                } else
                    AppUtils.showAlert(context, jsonObject.getString("message"));
            }
            else if(requestCode == 27) {
                responseCount++;
                if (responseCount == uploadCount) {
                    saveScreenSaverSettings(); // update settings with uploaded slides
                }
            }
            else if(requestCode==38) {
                responseCount++;
                if (responseCount == uploadCount) {
                    saveScreenSaverSettings();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if(slidesChanged) {
            AppUtils.showConfirmDialog(context, "Confirm", "Are you sure you want to leave without saving the changes?",
                    "YES", "NO", new PageEventListener() {
                        @Override
                        public void onPositiveClicked(int requestCode) {
                            MediaSettingsActivity.super.onBackPressed();
                        }
                    }, -1, false
            );

        }
        else
            super.onBackPressed();
    }

}
