/*
 * Moves the owning VerticalScrollView down one pixel every scrollInterval while its isScrolling
 * flag is set, sharing that view's offset and last-position fields. A tick that finds the position
 * unchanged means the end is reached: the task waits pauseInterval, jumps to the top, waits again,
 * then resumes.
 */
package com.cn.daldedor.android.views;

class AutoScrollTask implements Runnable
{
	final VerticalScrollView scrollView;
	private boolean pausedAtEnd;
	AutoScrollTask(VerticalScrollView scrollView) {
		this.scrollView = scrollView;
	}
	@Override
	public void run()
	{
		if (this.scrollView.isScrolling)
		{
			// lastScrollY starts at -1, so the first tick never counts as reaching the end.
			if (this.pausedAtEnd || this.scrollView.lastScrollY == this.scrollView.getScrollY())
			{

				if (!this.pausedAtEnd)
				{
					// The task waits pauseInterval by reposting itself, leaving the handler's thread free.
					this.pausedAtEnd = true;
					this.scrollView.handler.postDelayed(this, this.scrollView.pauseInterval);
					return;
				}
				this.pausedAtEnd = false;
				this.scrollView.scrollOffset = 0;
				this.scrollView.scrollTo(0, 0);
				this.scrollView.handler.postDelayed(this,
						this.scrollView.pauseInterval);
			}
			else
			{
				// Records the position before advancing, so the next run can tell whether this
				// scroll moved anything.
				this.scrollView.lastScrollY = this.scrollView.getScrollY();
				this.scrollView.handler.postDelayed(this,
						this.scrollView.scrollInterval);
				this.scrollView.scrollOffset = this.scrollView.scrollOffset + 1;
				// ScrollView clamps scrollTo, so at the bottom getScrollY stops changing and
				// matches lastScrollY.
				this.scrollView.scrollTo(0, this.scrollView.scrollOffset *1);
			}
		}
	}

}
