package com.quadator.consumption.unacademyapp.performance
