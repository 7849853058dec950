/*
 * Holds one record of string-typed start, end and duration values plus a reminder note and an
 * interval type, and maps it to and from a row of an SQLite table. The schema string,
 * createFromCursor and toContentValues all use the same column-name constants, so they stay in
 * step only while those constants are shared. A row is read by handing a cursor that is already on
 * that row to createFromCursor. It is written by inserting the ContentValues built by
 * toContentValues, which leaves the key for SQLite to assign.
 */
package com.garrilix.common.bean;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Serializable;

public class SleepPlayBean implements Serializable,Cloneable,Comparable<SleepPlayBean>
{

	@Override
	public int compareTo(@androidx.annotation.NonNull SleepPlayBean sleepPlayBean)
	{
		return 0;
	}

	/**
	 * The table and column names used by the schema, the cursor reader and the value writer; they
	 * are not final, and they must keep the values the table was created with or reads and writes
	 * will name columns that do not exist.
	 */
	public static String SLEEPPLAYTABLE="SleepPlayTable";
	public static  String ID = "id";
	public static  String CREATEDATE = "createDate";
	public static  String STARTDATE="startDate";
	public static  String ENDDATE="endDate";
	public static  String DURATIONTIME="durationTime";
	public static  String REMARKSTIP="remarksTip";
	public static  String INTERVALTYPE = "IntervalType";

	/**
	 * IF NOT EXISTS makes a repeated run do nothing once the table exists, so a column added here
	 * later never reaches an existing table; id is the only integer column and every other value
	 * is stored as VARCHAR text.
	 */
	public static final String CREATE_SLEEPPLAY_TABLE="CREATE TABLE IF NOT EXISTS "+ SLEEPPLAYTABLE +" ( "+ ID +"  INTEGER  PRIMARY KEY  AUTOINCREMENT NOT NULL  , "

			+ CREATEDATE +"  VARCHAR  , "
			+ STARTDATE +"  VARCHAR  , "
			+ ENDDATE +"  VARCHAR  ,"
			+ DURATIONTIME +"  VARCHAR  ,"
			+ REMARKSTIP +"  VARCHAR  , "
			+ INTERVALTYPE +"  VARCHAR  );";


	/**
	 * Row key filled in by createFromCursor or setId; it stays 0 on a bean built in code.
	 */
	private int id;
	String createDate;//创建时间
	String startDate;//开始日期
	String endDate;//结束日期
	String durationTime;//持续时间
	String remarksTip;//提醒备注
	String IntervalType;//循环时间段

	public int getId() {
		return id;
	}

	public String getCreateDate() {
		return createDate;
	}

	/**
	 * Builds and returns a new bean from the cursor's current row and leaves this instance
	 * unchanged, so any instance can serve as the caller. The cursor must already be positioned on
	 * a row and must include every column named above: getColumnIndex gives -1 for a missing
	 * column, and reading column -1 fails.
	 */
	public SleepPlayBean createFromCursor(Cursor cursor)
	{
		SleepPlayBean bean = new SleepPlayBean();

		bean.id = cursor.getInt(cursor.getColumnIndex(ID));
		bean.createDate = cursor.getString(cursor.getColumnIndex(CREATEDATE));
		bean.startDate = cursor.getString(cursor.getColumnIndex(STARTDATE));
		bean.endDate = cursor.getString(cursor.getColumnIndex(ENDDATE));
		bean.durationTime = cursor.getString(cursor.getColumnIndex(DURATIONTIME));
		bean.remarksTip = cursor.getString(cursor.getColumnIndex(REMARKSTIP));
		bean.IntervalType = cursor.getString(cursor.getColumnIndex(INTERVALTYPE));

		return  bean;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getDurationTime() {
		return durationTime;
	}

	public String getIntervalType() {
		return IntervalType;
	}

	public String getRemarksTip() {
		return remarksTip;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setDurationTime(String durationTime) {
		this.durationTime = durationTime;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setIntervalType(String intervalType) {
		IntervalType = intervalType;
	}

	public void setRemarksTip(String remarksTip) {
		this.remarksTip = remarksTip;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}


	/**
	 * Object.clone copies each field; they are an int and immutable strings, so changing the copy
	 * through its setters does not touch the original.
	 */
	@Override
	public SleepPlayBean clone() throws CloneNotSupportedException
	{
		return (SleepPlayBean) super.clone();
	}


	/**
	 * Maps the argument bean, not this one, to column values; id is left out so AUTOINCREMENT
	 * picks the key on insert and an update does not overwrite it, and a null field is written as
	 * SQL NULL.
	 */
	public ContentValues toContentValues(SleepPlayBean mBean)
	{
		ContentValues values = new ContentValues();
		values.put(CREATEDATE,mBean.getCreateDate());
		values.put(STARTDATE,mBean.getStartDate());
		values.put(ENDDATE,mBean.getEndDate());
		values.put(DURATIONTIME,mBean.getDurationTime());
		values.put(REMARKSTIP,mBean.getRemarksTip());
		values.put(INTERVALTYPE,mBean.getIntervalType());



		return values;
	}



}
