/*
 * Shows the collected-articles layout as a lazy-loading page; every visibility and setup hook is
 * empty, so nothing loads.
 */
package com.galdaza.jlpharmacyyh.fragment;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseLazyFragment;

public class MycollectionArticleFragment extends BaseLazyFragment {
	

	@Override
	protected void onFirstUserVisible() {
	}

	@Override
	protected void onUserVisible() {
	}

	@Override
	protected int getContentViewLayoutID() {
		// Layout that the base class inflates for this page.
		return R.layout.fragment_collection_article;
	}

	@Override
	protected void initViewsAndEvents() {
	}

	@Override
	protected void onUserInvisible() {
	}

}
