package com.selvara.news;

// 讓android studio在沒有用到data binding的時候會去觸發databinding 和 viewbinding
@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
