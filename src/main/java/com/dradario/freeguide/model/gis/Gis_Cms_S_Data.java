/*
 * Carries a type tag and a list of ThbCmsBean records. getCmsList copies them into newly created
 * CmsBean objects for code that expects that shape.
 */
package com.dradario.freeguide.model.gis;

import com.dradario.freeguide.event.BaseClickEvent;

import common.library.response.CmsResponse;

import java.util.ArrayList;

public class Gis_Cms_S_Data extends BaseClickEvent {

	private String type;
	private ArrayList<CmsResponse.ThbCmsBean> obj;

	public ArrayList<CmsResponse.ThbCmsBean> getObj()
	{
		return obj;
	}

	public void setObj(ArrayList<CmsResponse.ThbCmsBean> obj)
	{
		this.obj = obj;
	}

	/**
	 * A null or empty obj returns an empty list, not null. Some fields are renamed on copy: cmsid
	 * goes to eqid, status to eq_comm_status, web_content to web_message and directionId to
	 * directionid.
	 */
	public ArrayList<CmsResponse.CmsBean> getCmsList(){
		ArrayList<CmsResponse.CmsBean> list = new ArrayList<>();
		if(obj!=null && obj.size()>0){
			for(CmsResponse.ThbCmsBean bean : obj){
				CmsResponse.CmsBean b = new CmsResponse.CmsBean();
				b.setEqid(bean.getCmsid());
				b.setEq_comm_status(bean.getStatus());
				b.setRoadid(bean.getRoadid());
				b.setMilepost(bean.getMilepost());
				b.setWeb_message(bean.getWeb_content());
				b.setWeb_title(bean.getWeb_title());
				b.setDirectionid(bean.getDirectionId());
				b.setAuthoritycode(bean.getAuthoritycode());
				list.add(b);
			}
		}
		return list;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}
}
