package com.ki.videostatus.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity that the image, video and favourite screens extend.
 */
public class BaseActivity extends AppCompatActivity {
}
