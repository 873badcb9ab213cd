/*
 * Scans barcodes with the camera and looks up each scanned code as a product of the current
 * market. onCreate restores the flash, auto-focus and camera settings from saved state, sets up
 * the toolbar with an up button and places a BarcodeScannerView in the content frame. onResume
 * registers this activity as the result handler and starts the camera with those settings; onPause
 * stops the camera and dismisses the scan dialogs. Each decoded result shows a blocking dialog and
 * passes the barcode and market id to MarketApi, with BarcodeResultHandler receiving the answer.
 */
package com.caltanor.core.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.caltanor.core.model.Market;

import app.core.CurrentSelection;
import app.core.PreferencesStore;

import app.callbacks.MarketApi;

import app.delivery.AppDialog;

import app.dialogs.DialogHolder;

import decoding.ScanResult;

import app.callbacks2.BarcodeResultHandler;
import app.callbacks2.CheckedChangeHandler;

import app.core2.CoreApplication;

import camera.CameraPreview;

import scanner.BarcodeScannerView;

import androidx.fragment.app.DialogFragment;

import runtime.Intrinsics;

import androidx.appcompat.app.ActionBar;

import json.JsonBuilder;

import views.ViewBindings;

import java.util.Objects;

import caltanor.fgl.com.saovicente.R;

public final class BarScannerActivity extends BaseActivity implements BarcodeScannerView.ResultHandler {
  public static final int DEFAULT_STATE = 0;
  public BarcodeScannerView scannerView;
  /**
   * -1 is both the field default and the fallback when no camera id was saved; it is passed as is
   * to startCamera.
   */
  public int cameraId = -1;
  /**
   * flashEnabled and autoFocusEnabled are restored in onCreate, reapplied in onResume and saved in
   * onSaveInstanceState under matching keys.
   */
  public boolean flashEnabled;
  public boolean autoFocusEnabled;

  @Override
  public void handleResult(ScanResult rawResult) {
    Intrinsics.g(rawResult, "rawResult");
    String loadedCode = rawResult.text;
    Intrinsics.f(loadedCode, "barcode");
    Intrinsics.g(this, "context");
    Market currentMarket = null;
    // The dialog goes into the shared DialogHolder slot and cannot be cancelled by the user; it is
    // shown before the market lookup starts.
    Dialog dialog = DialogHolder.dialog = new AppDialog(this, null, 2);
    dialog.setCancelable(false);
    if (!isFinishing()) {
      Dialog shownDialog = DialogHolder.dialog;
      if (shownDialog != null) {
        shownDialog.show();
      }
    }

    // Use the cached market, or load it from the stored preferences
    readMarket: {
      // Uses the cached market, or else parses the "CURRENT_MARKET_V7" preference and caches the
      // result; an empty preference or a parse error leaves no market.
      if (CurrentSelection.currentMarket == null) {
        try {
          CoreApplication application = CoreApplication.Companion;
          PreferencesStore preferences = CoreApplication.getDatabase();
          if (preferences.getStringPref("CURRENT_MARKET_V7").length() == 0) {
            break readMarket;
          }
          Market.Companion marketCompanion = Market.Companion;
          String marketJson = preferences.getStringPref("CURRENT_MARKET_V7");
          Objects.requireNonNull(marketCompanion);
          Intrinsics.g(marketJson, "jp");
          currentMarket = CurrentSelection.currentMarket = new JsonBuilder().create().fromJson(marketJson, Market.class);
          break readMarket;
        } catch (Exception e) {
          CurrentSelection.currentMarket = null;
        }
      }
      currentMarket = CurrentSelection.currentMarket;
    }

    String marketId;
    // Without a market or its id, the lookup is sent with an empty market id; unlike the about
    // screen, there is no config fallback here.
    if (currentMarket == null || (marketId = currentMarket.getId()) == null) {
      marketId = "";
    }
    // The handler is given this activity and the scanned barcode string.
    MarketApi.INSTANCE.fetchProductByBarcode(marketId, loadedCode, new BarcodeResultHandler(this, loadedCode));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.g(item, "item");
    switch (item.getItemId()) {
      case 16908332: // android.R.id.home
        // The up arrow enabled in onCreate closes the scanner.
        this.finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      // When nothing was saved, the defaults are flash off, auto-focus on and camera id -1.
      this.flashEnabled = savedInstanceState.getBoolean("FLASH_STATE", false);
      this.autoFocusEnabled = savedInstanceState.getBoolean("AUTO_FOCUS_STATE", true);
      this.cameraId = savedInstanceState.getInt("CAMERA_ID", -1);
    } else {
      this.flashEnabled = false;
      this.autoFocusEnabled = true;
      this.cameraId = -1;
    }
    View v = getLayoutInflater().inflate(R.layout.bar_scanner_activity, null, false);
    // viewId tracks the view being looked up, so the exception at the end names the missing one.
    int viewId = R.id.content_frame;
    FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(v, R.id.content_frame);
    if (contentFrame != null) {
      viewId = R.id.toogleFlash;
      ToggleButton toogleFlash = (ToggleButton) ViewBindings.findChildViewById(v, R.id.toogleFlash);
      if (toogleFlash != null) {
        viewId = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(v, R.id.toolbar);
        if (toolbar != null) {
          this.setContentView((RelativeLayout) v);
          // The toolbar is found again in the now-installed content view and made the support
          // action bar.
          Toolbar toolbarL = (Toolbar) findViewById(R.id.toolbar);
          getDelegate().setSupportActionBar(toolbarL);
          ActionBar actionBar = getSupportActionBar();
          if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
          }

          ViewGroup contentFrameL = (ViewGroup) this.findViewById(R.id.content_frame);
          ToggleButton toogleFlashL = (ToggleButton) this.findViewById(R.id.toogleFlash);

          this.scannerView = new BarcodeScannerView(this);
          // Restricts decoding to the scanner's BARCODE_FORMATS set.
          this.scannerView.setFormats(BarcodeScannerView.BARCODE_FORMATS);
          BarcodeScannerView scanner = this.scannerView;
          if (scanner == null) {
            Intrinsics.o("mScannerView");
            throw null;
          }

          // The scanner view is built in code and added to the content frame, so the field is set
          // before onResume reads it.
          contentFrameL.addView(scanner);
          toogleFlashL.setOnCheckedChangeListener(new CheckedChangeHandler(this));
          return;
        }
      }
    }

    String resourceName = v.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onPause() {
    super.onPause();
    CameraPreview scanner = this.scannerView;
    if (scanner == null) {
      Intrinsics.o("mScannerView");
      throw null;
    }

    // Release the camera and stop its handler thread
    // Quitting the thread and clearing the field makes onResume create a new one.
    scanner.stopCamera();
    // Dialog fragments tagged "scan_results" and "format_selector" are dismissed on pause.
    removeFragment("scan_results");
    removeFragment("format_selector");
  }

  @Override
  public void onResume() {
    super.onResume();
    BarcodeScannerView scanner = this.scannerView;
    if (scanner == null) {
      Intrinsics.o("mScannerView");
      throw null;
    }

    // The handler is registered before the camera starts, so results go to handleResult.
    scanner.setResultHandler(this);
    CameraPreview preview = this.scannerView;
    if (preview == null) {
      Intrinsics.o("mScannerView");
      throw null;
    }
    int requestedCameraId = this.cameraId;
    // Open the camera on the handler thread
    // The camera is opened on a background handler thread, made here if the last pause removed
    // it.
    preview.startCamera(requestedCameraId);

    CameraPreview flashPreview = this.scannerView;
    if (flashPreview == null) {
      Intrinsics.o("mScannerView");
      throw null;
    }
    // Flash and auto-focus are set after startCamera, from the fields restored in onCreate.
    flashPreview.setFlash(this.flashEnabled);
    CameraPreview focusPreview = this.scannerView;
    if (focusPreview == null) {
      Intrinsics.o("mScannerView");
      throw null;
    }
    focusPreview.setAutoFocus(this.autoFocusEnabled);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    Intrinsics.g(outState, "outState");
    super.onSaveInstanceState(outState);
    // These keys match the ones read in onCreate, so a recreated activity keeps the settings.
    outState.putBoolean("FLASH_STATE", this.flashEnabled);
    outState.putBoolean("AUTO_FOCUS_STATE", this.autoFocusEnabled);
    outState.putInt("CAMERA_ID", this.cameraId);
  }

  /**
   * Looks a fragment up by tag in the support fragment manager and dismisses it.
   */
  public final void removeFragment(String tag) {
    FragmentManager fragmentManager = this.getSupportFragmentManager();
    Intrinsics.f(fragmentManager, "supportFragmentManager");
    // Assumes any fragment under this tag is a DialogFragment; a missing one is ignored.
    DialogFragment previousFragment = (DialogFragment) fragmentManager.findFragmentByTag(tag);
    if (previousFragment != null) {
      previousFragment.dismiss();
    }
  }
}
