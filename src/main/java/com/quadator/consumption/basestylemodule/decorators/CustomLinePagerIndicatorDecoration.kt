package com.quadator.consumption.basestylemodule.decorators

import android.content.Context

/** The custom line page indicator, under the name the carousel models import. */
class CustomLinePagerIndicatorDecoration(context: Context) :
    com.quadator.consumption.basestylemodule.recyclerview.itemdecorators.CustomLinePagerIndicatorDecoration(context)
