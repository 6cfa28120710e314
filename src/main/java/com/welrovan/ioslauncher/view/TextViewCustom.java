/*
 * Text view that loads its typeface from bundled font assets, picked by a weight code: 1 is light,
 * 2 is ultralight, and any other value, including a missing attribute, is medium. The constructor
 * reads the code from the customTextFont attribute, and setFontWeight applies the same mapping at
 * runtime.
 */
package com.welrovan.ioslauncher.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.intelligenttool.ioslauncher.R;

public class TextViewCustom extends AppCompatTextView
{
  public TextViewCustom(Context context, AttributeSet attrs)
  {
    super(context, attrs, 0);
    AssetManager assets = context.getAssets();
    String fontPath = "fonts/SFProTextMedium.otf";
    if (attrs != null)
    {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[] { R.attr.customTextFont });
      // Absent attribute reads as 0; unknown codes such as 3 keep the medium default.
      int fontType = typedArray.getInt(0, 0);
      if (fontType != 0)
      {
        if (fontType == 1)
        {
          fontPath = "fonts/SFProTextLight.otf";
        }
        else if (fontType == 2)
        {
          fontPath = "fonts/SFProTextUltralight.otf";
        }
      }
      else
      {
        fontPath = "fonts/SFProTextMedium.otf";
      }
      typedArray.recycle();
    }
    setTypeface(Typeface.createFromAsset(assets, fontPath));
  }

  public void setFontWeight(int fontType)
  {
    AssetManager assets = getContext().getAssets();
    String fontPath = "fonts/SFProTextMedium.otf";
    if (fontType != 0)
    {
      if (fontType == 1)
      {
        fontPath = "fonts/SFProTextLight.otf";
      }
      else if (fontType == 2)
      {
        fontPath = "fonts/SFProTextUltralight.otf";
      }
    }
    else
    {
      fontPath = "fonts/SFProTextMedium.otf";
    }
    // A new Typeface is created from the asset on every call, with no caching.
    setTypeface(Typeface.createFromAsset(assets, fontPath));
  }
}
