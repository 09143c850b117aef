package app.ui;

/**
 * OnClickListener.
 */
public interface ItemClickListener<T> {
	/** 
	 * OnClick handler.
	 */
	void onItemClick(int position, T source);
}
