package com.meldevel.activity;

class ActivityPlaceholder {
}
