package com.example.iptvsdk.common;

/**
 * Focus state of one row of a category list. ListStreamsCategories keeps a list of these, but no
 * code reads or fills them yet, so the class has no members.
 */
public class RowsFocusModel {
}
