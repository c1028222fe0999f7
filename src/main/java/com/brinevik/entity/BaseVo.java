package com.brinevik.entity;

import java.io.Serializable;

/**
 * 实体基类
 */
public class BaseVo implements Serializable {

	private static final long serialVersionUID = 1L;
}
