/*
 * Supplies the data-binding mapper chain: collectDependencies returns a one-element list holding
 * the base-adapters mapper from the androidx data-binding library.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  static {
    new SparseIntArray(0);
  }
  
  @Override
  public final List collectDependencies() {
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return arrayList;
  }
}
